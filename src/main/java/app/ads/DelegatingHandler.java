/*
 * Bundles several unrelated callbacks into one class. Each constructor stores a differently typed
 * payload and an integer, and each method casts payload to the type it needs, so an instance works
 * only through the methods that match its constructor; other methods fail with ClassCastException.
 * The integer serves as a status code in JSON output, a queue capacity and limit for line hashing,
 * a key index for the accumulator, a value in logged transactions, and a running count of bytes
 * consumed by the varint readers.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.Log;

import androidx.appcompat.widget.e0_2;

import holders.Holder;

import com.google.android.gms.internal.ads.g1_2;
import com.google.android.gms.internal.ads.o_2;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.q_2;

import adsupport.Binder;
import adsupport.ByteStore;
import adsupport.ClearcutEvent;
import adsupport.Container;
import adsupport.Emitter;
import adsupport.Fragment;
import adsupport.Handler;
import adsupport.Hook;
import adsupport.HookVisitor;
import adsupport.InputReader;
import adsupport.JsonHelper;
import adsupport.JsonWritable;
import adsupport.Marker;
import adsupport.PeekInput;
import adsupport.Payload;
import adsupport.Serializer;
import adsupport.Slot;
import adsupport.SlotVisitor;
import adsupport.Source;
import adsupport.StreamInput;
import adsupport.Accumulator;
import adsupport.Visitor;

import logging.Logger;
import messaging.MessageListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;

import tasks.Dispatcher;
import tasks.Task;

import comparators.IndexComparator;

public class DelegatingHandler implements JsonWritable, Visitor, Handler, Dispatcher {
    /**
     * Records which constructor built the instance; only accept reads it, sending kind 1 to a
     * SlotVisitor and every other kind to a HookVisitor.
     */
    public final int kind;
    public int code;
    public Object payload;

    public DelegatingHandler(int code) {
        this.kind = 4;
        this.payload = new Container();
        this.code = code;
    }

    @Override
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        // Produces params as {"firstline":{"code":code}, ...map entries}, with the map entries
        // written into the same params object after firstline, so payload must be a Map, such as
        // the one stored by the (int, Map) constructor.
        int code = this.code;
        Map map = (Map) this.payload;
        Object defaults = JsonHelper.defaults;
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(code);
        jsonWriter.endObject();
        JsonHelper.writeMap(jsonWriter, map);
        jsonWriter.endObject();
    }

    public String hashLines(ArrayList<String> list) {
        StringBuilder sb = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sb.append(list.get(i).toLowerCase(Locale.US));
            sb.append('\n');
        }
        // Joining and then re-splitting also breaks any entry that contains a newline into
        // separate lines. Since split drops trailing empty strings, a list such as ["", ""] joins
        // to "\n\n", gives zero lines and returns an empty string.
        String[] split = sb.toString().split("\n");
        if (split.length == 0) {
            return "";
        }
        e0_2 hashBuilder = new e0_2(6);
        PriorityQueue queue = new PriorityQueue(this.code, new IndexComparator(1));
        for (int lineIndex = 0; lineIndex < split.length; lineIndex++) {
            String[] tokens = p_2.b(split[lineIndex], false);
            if (tokens.length != 0) {
                int limit = this.code;
                int length = tokens.length;
                // A line under six tokens is hashed as one window of its own length. A longer line
                // gets one window per start position, so eight tokens give windows starting at 0,
                // 1 and 2.
                if (length < 6) {
                    q_2.a(limit, q_2.d(tokens, 0, length), q_2.b(tokens, 0, length), length, queue);
                } else {
                    long hashWindow = q_2.d(tokens, 0, 6);
                    q_2.a(limit, hashWindow, q_2.b(tokens, 0, 6), 6, queue);
                    long power = q_2.c(16785407L, 5);
                    // Rolling hash: drop the token leaving the six-token window, add the one entering it
                    for (int start = 1; start < tokens.length - 5; start++) {
                        long previous = p_2.a(tokens[start - 1]) + 2147483647L;
                        // Values stay below the modulus 1073807359. Adding the modulus before
                        // subtracting the outgoing token's scaled term keeps the difference
                        // non-negative, and the result is multiplied by the base 16785407 before
                        // the incoming token is added.
                        long shifted = (hashWindow + 1073807359L - previous % 1073807359L * power % 1073807359L)
                                % 1073807359L * 16785407L % 1073807359L;
                        hashWindow = ((p_2.a(tokens[start + 5]) + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                        q_2.a(limit, hashWindow, q_2.b(tokens, start, 6), length, queue);
                    }
                }
            }
        }
        // PriorityQueue's iterator does not follow priority order, so hashes are written in the
        // queue's internal array order; a write failure stops the loop and returns what was
        // written so far.
        Iterator<Fragment> it = queue.iterator();
        while (it.hasNext()) {
            try {
                ((Base64OutputStream) hashBuilder.r).write(((o_2) this.payload).a(it.next().data));
            } catch (IOException e) {
                Logger.logError("Error while writing hash to byteStream", e);
                break;
            }
        }
        return hashBuilder.toString();
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 1:
                int code = this.code;
                ((SlotVisitor) obj).visitSlot((Slot) this.payload, code);
                return;
            default:
                ((HookVisitor) obj).visitHook((Hook) this.payload, this.code);
                return;
        }
    }

    @Override
    public void visit(Emitter emitter, Object obj) {
        Accumulator accumulator = (Accumulator) this.payload;
        int index = this.code;
        Marker marker = null;
        // While no marker is set, each call emits the accumulator value once at index 0. A state
        // of -1 moves to 1, state 1 is kept, and any other state stores a new Marker, which makes
        // this and every later call skip all further work.
        if (accumulator.marker == null) {
            for (int i = 0; i <= 0; i++) {
                emitter.emit(i, accumulator.value);
            }
            int state = accumulator.state;
            if (state == -1) {
                accumulator.state = 1;
            } else if (state != 1) {
                marker = new Marker();
            }
            accumulator.marker = marker;
        }
        if (accumulator.marker == null) {
            // Each call removes the key at its own index from pending, and index 0 keeps its
            // emitter. Once pending is empty, onComplete receives the emitter stored by index 0,
            // or null if none was stored.
            accumulator.pending.remove(accumulator.keys[index]);
            if (index == 0) {
                accumulator.emitter = emitter;
            }
            if (accumulator.pending.isEmpty()) {
                accumulator.owner.onComplete(accumulator.emitter, null);
            }
        }
    }

    @Override
    public Object handle(Task task) {
        Payload source = (Source) this.payload;
        int code = this.code;
        boolean ready = false;
        // A failed task yields false without logging. A successful one yields true even when the
        // remote call throws RemoteException, which is only logged.
        if (task.isSuccessful()) {
            ClearcutEvent clearcutEvent = (ClearcutEvent) task.getResult();
            byte[] bytes = ((Serializer) source.getSerializer()).serialize();
            Objects.requireNonNull(clearcutEvent);
            try {
                // When enabled, five transactions go out in this order: the serialized bytes under
                // 5, a zero under 6, code under 7, a null int array under 4, and an empty parcel
                // under 3.
                if (clearcutEvent.enabled) {
                    Binder binder = clearcutEvent.binder;
                    Parcel parcel = binder.obtain();
                    parcel.writeByteArray(bytes);
                    binder.transact(5, parcel);
                    Binder binder2 = clearcutEvent.binder;
                    Parcel parcel2 = binder2.obtain();
                    parcel2.writeInt(0);
                    binder2.transact(6, parcel2);
                    Binder binder3 = clearcutEvent.binder;
                    Parcel parcel3 = binder3.obtain();
                    parcel3.writeInt(code);
                    binder3.transact(7, parcel3);
                    Binder binder4 = clearcutEvent.binder;
                    Parcel parcel4 = binder4.obtain();
                    parcel4.writeIntArray(null);
                    binder4.transact(4, parcel4);
                    Binder binder5 = clearcutEvent.binder;
                    binder5.transact(3, binder5.obtain());
                }
            } catch (RemoteException e) {
                Log.d("GASS", "Clearcut log failed", e);
            }
            ready = true;
        }
        return Boolean.valueOf(ready);
    }

    /**
     * Reads a variable-length integer. The number of leading zero bits in the first byte gives the
     * count of following bytes, and the first set bit is masked off. For example, 0x41 then 0x02:
     * the mask stops at 0x40 with one extra byte, so value starts at 1, becomes 2 + (1 << 8) =
     * 258, and code grows by 2.
     */
    public long readVint(PeekInput peekInput) throws InterruptedException, IOException {
        int index = 0;
        peekInput.peekFully(((ByteStore) this.payload).bytes, 0, 1);
        int first = ((ByteStore) this.payload).bytes[0] & 255;
        if (first == 0) {
            // A zero first byte has no set bit, so Long.MIN_VALUE is returned and code stays
            // unchanged.
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = first & (mask ^ -1);
        peekInput.peekFully(((ByteStore) this.payload).bytes, 1, extraBytes);
        while (true) {
            while (index < extraBytes) {
                index++;
                value = (((ByteStore) this.payload).bytes[index] & 255) + (value << 8);
            }
            // code accumulates the total bytes consumed across reads, counting the first byte.
            this.code = extraBytes + 1 + this.code;
            return value;
        }
    }

    /**
     * Ignores the holder; code stays 0 so the varint readers start counting from zero, and
     * ByteStore gets 0 as its second argument for kind 9 and 1 otherwise.
     */
    public DelegatingHandler(int kind, Holder holder) {
        this.kind = kind;
        if (kind != 9) {
            this.payload = new ByteStore(8, 1);
        } else {
            this.payload = new ByteStore(8, 0);
        }
    }

    public DelegatingHandler(int code, Map map) {
        this.kind = 5;
        this.code = code;
        this.payload = map;
    }

    public DelegatingHandler(g1_2 tagged, int code) {
        this.kind = 7;
        this.payload = tagged;
        this.code = code;
    }

    public DelegatingHandler(MessageListener messageListener, int code) {
        this.kind = 0;
        this.payload = messageListener;
        this.code = code;
    }

    public DelegatingHandler(Slot slot, int code) {
        this.kind = 1;
        this.payload = slot;
        this.code = code;
    }

    public DelegatingHandler(Accumulator accumulator, int code) {
        this.kind = 3;
        this.payload = accumulator;
        this.code = code;
    }

    public DelegatingHandler(Hook hook, int code) {
        this.kind = 6;
        this.payload = hook;
        this.code = code;
    }

    public DelegatingHandler(Source source, int code) {
        this.kind = 8;
        this.payload = source;
        this.code = code;
    }

    public String getTag() {
        return ((g1_2) this.payload).s;
    }

    /**
     * Decodes the same way as readVint, but pulls bytes through StreamInput.readFully, so the
     * InputReader must be a StreamInput.
     */
    public long readVintAt(InputReader inputReader) {
        int index = 0;
        ((StreamInput) inputReader).readFully(((ByteStore) this.payload).bytes, 0, 1, false);
        int first = ((ByteStore) this.payload).bytes[0] & 255;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int extraBytes = 0;
        int mask = 128;
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        int value = first & (mask ^ -1);
        ((StreamInput) inputReader).readFully(((ByteStore) this.payload).bytes, 1, extraBytes, false);
        while (true) {
            while (index < extraBytes) {
                index++;
                value = (((ByteStore) this.payload).bytes[index] & 255) + (value << 8);
            }
            this.code = extraBytes + 1 + this.code;
            return value;
        }
    }
}
