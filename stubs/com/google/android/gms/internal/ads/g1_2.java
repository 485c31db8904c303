// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package com.google.android.gms.internal.ads;
public class g1_2 { public String s; public Object w, y; }
