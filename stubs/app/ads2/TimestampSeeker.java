// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public interface TimestampSeeker { SeekResult findSeekPoints(MediaInput input, long timeUs); void reset(); }
