// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public interface FormatListener { void onFormatChanged(Format previous, Format current, int flags); }
