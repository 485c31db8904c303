// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public class Format { public Format(FormatBuilder builder) {} }
