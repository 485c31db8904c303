// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public final class NalUnits { public static final byte[] START_CODE = {0, 0, 0, 1}; }
