// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public class NalBitArray { public NalBitArray(byte[] data, int offset, int limit, int unused) {} }
