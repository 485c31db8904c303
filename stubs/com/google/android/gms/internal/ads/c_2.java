// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package com.google.android.gms.internal.ads;
public final class c_2 { public static void a(boolean condition) {} public static void d(boolean condition) {} }
