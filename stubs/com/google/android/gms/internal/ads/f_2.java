// STAND-IN (COMPILE-ONLY): ExoPlayer — not reached by any job
package com.google.android.gms.internal.ads;
public class f_2 { public Object r; }
