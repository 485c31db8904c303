// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public final class ByteArrays { public static final byte[] EMPTY = new byte[0]; }
