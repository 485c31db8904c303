// STAND-IN (COMPILE-ONLY): Mobile Ads signals — not reached by any job
package com.google.android.gms.internal.ads;
public class j1_2 { public Object l = new Object(); public boolean e(android.content.Context c) { return false; } public static boolean l(android.content.Context c) { return false; } public void m(android.content.Context c, String key, String value, Object extra) {} }
