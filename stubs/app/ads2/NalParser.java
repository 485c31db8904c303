// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public final class NalParser { public static String buildCodecString(NalBitArray sps) { return null; } }
