// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package d;
public final class FrameHeaders { public static boolean checkFrameHeader(app.ads2.ParsableBytes data, app.ads2.StreamInfo info, int sync, app.ads2.SampleNumberHolder out) { return false; } }
