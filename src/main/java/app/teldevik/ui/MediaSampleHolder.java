/*
 * Packs several unrelated behaviours into one class. The type set by each constructor selects the
 * behaviour, and source, target and index are reused differently for each. Type 7 resyncs on a
 * two-byte frame sync word to bracket a seek target by sample number. Type 8 scans up to 112800
 * bytes of 188-byte transport packets for timestamps. Type 9 shortens stack traces, type 1
 * forwards a format change, type 5 keeps time-ordered entries in a SparseArray, and type 3 reads a
 * typed flag. parseHevcConfig builds a type 6 holder. Call only the methods that match an
 * instance's type, since they cast the fields to what that constructor stored.
 */
package app.teldevik.ui;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.j9;

import d.ResourceIds;

import app.dialogs.SidePair;

import java.util.Collections;
import java.util.List;

import q3.StackTraceTrimmer;

import app.ads2.ByteArrays;
import app.ads2.EntryCallback;
import app.ads2.EntryData;
import app.ads2.FlagSource;
import app.ads2.FlagSources;
import app.ads2.Format;
import app.ads2.FormatListener;
import app.ads2.ListenerEvent;
import app.ads2.MediaInput;
import app.ads2.NalBitArray;
import app.ads2.NalParser;
import app.ads2.NalUnits;
import app.ads2.ParsableBytes;
import app.ads2.ParserException;
import app.ads2.PeekableInput;
import app.ads2.SampleEntry;
import app.ads2.SampleNumberHolder;
import app.ads2.SeekResult;
import app.ads2.StreamInfo;
import app.ads2.TimestampAdjuster;
import app.ads2.TimestampSeeker;

public class MediaSampleHolder implements ListenerEvent, TimestampSeeker, x7.StackTraceFilter {
    // Selects which of the merged behaviours this instance implements.
    public final int type;
    public Object source;
    public Object target;
    public int index;

    /**
     * index holds the 16-bit sync word compared with each peeked byte pair, and target is scratch
     * that receives the found frame's sample number.
     */
    public MediaSampleHolder(StreamInfo extractor, int j) {
        type = 7;
        this.source = extractor;
        this.index = j;
        this.target = new SampleNumberHolder(3);
    }

    /**
     * index is passed to readTimestamp for each packet, and target is the search buffer that is
     * resized on every findSeekPoints call.
     */
    public MediaSampleHolder(int min, TimestampAdjuster timestampAdjuster) {
        type = 8;
        this.index = min;
        this.source = timestampAdjuster;
        this.target = new ParsableBytes(0);
    }

    public MediaSampleHolder(int sampleRate, Format format0, Format format1) {
        type = 1;
        this.index = sampleRate;
        this.source = format0;
        this.target = format1;
    }

    /**
     * index is the depth limit: traces at or under it pass unchanged, and longer ones go through
     * the filters and then a trimmer built from maxDepth and 12.
     */
    public MediaSampleHolder(int maxDepth, x7.StackTraceFilter[] filters) {
        type = 9;
        this.index = maxDepth;
        this.source = filters;
        this.target = new StackTraceTrimmer(maxDepth, 12);
    }

    public MediaSampleHolder(int index, ImageGridAdapter adapter, SidePair owner) {
        type = 0;
        this.source = adapter;
        this.target = owner;
        this.index = index;
    }

    public MediaSampleHolder(List codecSpecificData, int nalUnitLengthFieldLength, String codecs) {
        type = 6;
        this.source = codecSpecificData;
        this.index = nalUnitLengthFieldLength;
        this.target = codecs;
    }

    public MediaSampleHolder(l3.Provider provider, String name, int kind) {
        type = 4;
        this.source = provider;
        this.target = name;
        this.index = kind;
    }

    /**
     * index -1 marks that neither put nor valueAtOrBefore has run yet, and later index is the
     * lookup cursor.
     */
    public MediaSampleHolder(EntryCallback callback) {
        type = 5;
        this.source = new SparseArray<>();
        this.target = callback;
        index = -1;
    }

    public MediaSampleHolder(String key, Object value, int kind) {
        type = 3;
        this.source = key;
        this.target = value;
        this.index = kind;
    }

    /**
     * Reads the records in two passes: the first sums the output size, and the second copies each
     * unit behind a four-byte start code.
     */
    public static MediaSampleHolder parseHevcConfig(ParsableBytes data) throws ParserException {
        try {
            // Skips the fixed 21-byte header to reach the byte whose low two bits hold the NAL
            // length size minus one.
            data.skipBytes(21);
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

            int numberOfArrays = data.readUnsignedByte();
            int csdLength = 0;
            int csdStartPosition = data.getPosition();
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Example: units of 10 and 20 bytes need 4+10 + 4+20 = 38 bytes.
                    csdLength += 4 + nalUnitLength; // Start code and NAL unit.
                    data.skipBytes(nalUnitLength);
                }
            }

            // Rewinds to the first array so the copy pass reads exactly the bytes just measured.
            data.setPosition(csdStartPosition);

            byte[] buffer = new byte[csdLength];
            String codecs = null;
            int bufferPosition = 0;
            for (int i = 0; i < numberOfArrays; i++) {
                int nalUnitType = data.readUnsignedByte() & 0x7F;
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    System.arraycopy(NalUnits.START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(data.data, data.getPosition(), buffer, bufferPosition, nalUnitLength);
                    if (nalUnitType == 33 && j == 0) {
                        // The codec string is built from the first unit of type 33.
                        codecs = NalParser.buildCodecString(
                                new NalBitArray(
                                        buffer, bufferPosition, bufferPosition + nalUnitLength, 1));
                    }
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            // No units gives null rather than an empty list. The length field size is the masked
            // bits plus one, so bits 3 mean 4-byte lengths.
            return new MediaSampleHolder(
                    csdLength == 0 ? null : Collections.singletonList(buffer),
                    lengthSizeMinusOne + 1,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Truncated input shows up as an index error from the reads or copies and is rethrown
            // as a parse error.
            throw ParserException.create("Error parsing HEVC config", e);
        }
    }

    @Override
    public void reset() {
        switch (type) {
            case 7:
                break;
            default:
                final ParsableBytes psBuffer = (ParsableBytes) target;
                byte[] psBufferData = ByteArrays.EMPTY;
                int psBufferSize = psBufferData.length;
                psBuffer.reset(psBufferData, 0);
                break;
        }
    }

    /**
     * Times must not decrease. When t equals the last key, the last entry's data goes to the
     * callback first, and the new value then replaces that entry, because SparseArray.append falls
     * back to put for a key that is not larger.
     */
    public void put(int t, Object value) {
        // The first put moves index off its -1 marker, which valueAtOrBefore then uses as a
        // cursor.
        if (index == -1) {
            com.google.android.gms.internal.ads.c_2.d(((SparseArray) source).size() == 0);
            index = 0;
        }
        if (((SparseArray) source).size() > 0) {
            int lastTime = ((SparseArray) source).keyAt(((SparseArray) source).size() - 1);
            com.google.android.gms.internal.ads.c_2.a(t >= lastTime);
            if (lastTime == t) {
                EntryData lastValue =
                        ((SampleEntry) ((SparseArray) source).valueAt(((SparseArray) source).size() - 1)).data;
                ((EntryCallback) target).accept(lastValue);
            }
        }
        ((SparseArray) source).append(t, value);
    }

    /**
     * Steps one byte at a time from the peek position until a checked frame header is found. It
     * then leaves the peek position at that frame and returns its sample number. Within 6 bytes of
     * the end it stops, moves the peek position to the end, and returns totalSamples.
     */
    public long seekToSync(MediaInput input) {
        StreamInfo cutter = (StreamInfo) source;
        int sync = index;
        SampleNumberHolder scratch = (SampleNumberHolder) target;
        while (input.getPeekPosition() < input.getLength() - 6L) {
            long pos = input.getPeekPosition();
            byte[] data = new byte[2];
            PeekableInput peekInput = (PeekableInput) input;
            peekInput.peekFully(data, 0, 2, false);
            // The two peeked bytes form a big-endian value: 0x12 then 0x34 give 0x1234.
            int short_value = (data[0] & 0xFF) << 8 | (data[1] & 0xFF);
            if (short_value != sync) {
                // Resetting and re-advancing by pos minus position restores the peek to pos, and
                // the extra byte makes the next pass try the following offset.
                input.resetPeekPosition();
                peekInput.advancePeekPosition((int) (pos - input.getPosition()), false);
                peekInput.advancePeekPosition(1, false);
                continue;
            }

            ParsableBytes frameData = new ParsableBytes(16, 0);
            // The frame buffer starts with the two sync bytes, and its limit is set from the
            // result of peeking up to 14 more bytes after them.
            System.arraycopy(data, 0, frameData.data, 0, 2);
            frameData.setLimit(j9.b(input, frameData.data, 2, 14));
            input.resetPeekPosition();
            // The peek goes back to the candidate's start, so a confirmed frame leaves the peek
            // position there.
            peekInput.advancePeekPosition((int) (pos - input.getPosition()), false);
            if (d.FrameHeaders.checkFrameHeader(frameData, cutter, sync, scratch))
                break;
            else peekInput.advancePeekPosition(1, false);
        }
        // Only a scan that hit the end margin without a confirmed frame lands here.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            PeekableInput peekInput = (PeekableInput) input;
            peekInput.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()), false);
            return ((StreamInfo) source).totalSamples;
        }
        return ((SampleNumberHolder) target).sampleNumber;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.index) {
            return stackTrace;
        }
        StackTraceElement[] result = stackTrace;
        for (x7.StackTraceFilter filter : (x7.StackTraceFilter[]) source) {
            if (result.length <= index) {
                return result;
            }
            result = filter.filterStackTrace(stackTrace);
        }
        return (result.length > index) ? ((StackTraceTrimmer) target).filterStackTrace(result) : result;
    }

    @Override
    public void accept(Object recipient) {
        FormatListener sink = (FormatListener) recipient;
        int flags = index;
        sink.onFormatChanged((Format) source, (Format) target, flags);
    }

    @Override
    public SeekResult findSeekPoints(MediaInput input, long timeUs) {
        switch (type) {
            case 7:
                long previousResyncPosition = input.getPosition();
                long nextResyncPosition = seekToSync(input);
                long prevPos = input.getPeekPosition();
                int k = Math.max(6, ((StreamInfo) source).minFrameSize);
                ((PeekableInput) input).advancePeekPosition(k, false);
                long pos = seekToSync(input);
                long nextPos = input.getPeekPosition();
                return (nextResyncPosition <= timeUs && pos > timeUs)
                        ? SeekResult.targetFound(prevPos)
                        : (pos <= timeUs)
                        ? SeekResult.underestimated(pos, nextPos)
                        : SeekResult.overestimated(nextResyncPosition, previousResyncPosition);
            default: {
                // Peeks at most 112800 bytes, which is 600 packets of 188, from the current
                // position into target. Fewer are peeked near the end of input.
                long j = input.getPosition();
                int bytesToSearch = (int) Math.min(112800L, input.getLength() - j);
                ((ParsableBytes) target).resetSize(bytesToSearch);
                ((PeekableInput) input).peekFully(((ParsableBytes) target).data, 0, bytesToSearch, false);
                ParsableBytes packetBuffer = (ParsableBytes) target;
                int limit = packetBuffer.limit();
                long lastPacketEnd = -1L;
                long lastTimestampOffset = -1L;
                long lastTimestamp = -9223372036854775807L;
                while (packetBuffer.bytesLeft() >= 188) {
                    byte[] packetData = packetBuffer.data;
                    int start;
                    // Advance to the next sync byte.
                    for (start = packetBuffer.getPosition(); start < limit && packetData[start] != 71; start++) {}
                    int end = start + 188;
                    // A packet that would run past the peeked bytes ends the scan.
                    if (end > limit) {
                        break;
                    }
                    long timestamp = ResourceIds.readTimestamp(packetBuffer, start, index);
                    // The value -9223372036854775807 marks a packet with no timestamp, and such
                    // packets are skipped.
                    if (timestamp != -9223372036854775807L) {
                        long adjusted = ((TimestampAdjuster) source).adjustTimestamp(timestamp);
                        // The first timestamp past timeUs is an overestimate if none came before.
                        // Otherwise the previous timestamped packet is the target.
                        if (adjusted > timeUs) {
                            if (lastTimestamp == -9223372036854775807L) {
                                return SeekResult.overestimated(adjusted, j);
                            }
                            return SeekResult.targetFound(j + lastTimestampOffset);
                        }
                        // A timestamp less than 100000 below timeUs counts as a hit at this
                        // packet. For example, timeUs 1000000 accepts adjusted values above
                        // 900000.
                        if (100000L + adjusted > timeUs) {
                            return SeekResult.targetFound(j + start);
                        }
                        lastTimestamp = adjusted;
                        lastTimestampOffset = start;
                    }
                    packetBuffer.setPosition(end);
                    lastPacketEnd = end;
                }
                // If every timestamp was before timeUs, the result is an underestimate using the
                // last one and the end of the last packet read. With no timestamps at all it is
                // NO_TIMESTAMP.
                return lastTimestamp != -9223372036854775807L
                        ? SeekResult.underestimated(lastTimestamp, j + lastPacketEnd)
                        : SeekResult.NO_TIMESTAMP;
            }
        }
    }

    // Reads the flag from the current source, falling back to the stored default.
    public Object getValue() {
        FlagSource flags = FlagSources.current.get();
        if (flags == null) {
            return target;
        }
        // index 1 means boolean, 2 long, 3 double, and anything else string. This matches the
        // factories below, which pass 1, 2 and 4.
        int kind = index - 1;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return flags.getString((String) source, (String) target);
                }
                return flags.getDouble((String) source, (Double) target);
            }
            return flags.getLong((String) source, (Long) target);
        }
        return flags.getBoolean((String) source, (Boolean) target);
    }

    public static MediaSampleHolder ofBoolean(String key, boolean value) {
        return new MediaSampleHolder(key, Boolean.valueOf(value), 1);
    }

    public static MediaSampleHolder ofLong(String key, long value) {
        return new MediaSampleHolder(key, Long.valueOf(value), 2);
    }

    public static MediaSampleHolder ofString(String key, String value) {
        return new MediaSampleHolder(key, value, 4);
    }

    /**
     * Moves the cursor back and then forward from where the last query left it, so nearby times
     * take few steps. It returns the entry with the largest key not above time, or the first entry
     * when time precedes every key.
     */
    public Object valueAtOrBefore(int time) {
        if (this.index == -1) index = 0;
        while (index > 0 && time < ((SparseArray) source).keyAt(index)) index--;

        while (index < ((SparseArray) source).size() - 1 && time >= ((SparseArray) source).keyAt(index + 1))
            index++;
        return ((SparseArray) source).valueAt(index);
    }

    /**
     * Needs at least one entry.
     */
    public Object last() {
        return ((SparseArray) source).valueAt(((SparseArray) source).size() - 1);
    }
}
