// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public interface PeekableInput extends MediaInput { void peekFully(byte[] target, int offset, int length, boolean allowEnd); void advancePeekPosition(int length, boolean allowEnd); }
