// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public class FormatBuilder { public String mimeType, language; public int channel; public java.util.List initData; }
