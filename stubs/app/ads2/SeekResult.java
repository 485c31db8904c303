// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
/**
 * Arguments are ignored here, unlike ExoPlayer, whose results keep them.
 */
public final class SeekResult { public static final SeekResult NO_TIMESTAMP = new SeekResult(); public static SeekResult targetFound(long position) { return new SeekResult(); } public static SeekResult underestimated(long timeUs, long position) { return new SeekResult(); } public static SeekResult overestimated(long timeUs, long position) { return new SeekResult(); } }
