// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package app.ads2;
public final class TextCharsets { public static final java.nio.charset.Charset CAPTION_LANGUAGE = java.nio.charset.StandardCharsets.UTF_8; }
