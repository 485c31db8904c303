// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public interface MediaInput { long getPosition(); long getPeekPosition(); long getLength(); void resetPeekPosition(); }
