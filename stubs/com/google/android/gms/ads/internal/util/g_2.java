// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package com.google.android.gms.ads.internal.util;
public class g_2 { public String D(android.content.Context c, String name) { return null; } public static void m(android.content.Context c, android.content.Intent intent) {} }
