// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package com.google.android.gms.internal.ads;
public final class j9 { public static int b(app.ads2.MediaInput input, byte[] target, int offset, int length) { return 0; } }
