// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package com.google.android.gms.internal.ads;
public final class p_2 { public static String[] b(String line, boolean keepEmpty) { return new String[0]; } public static int a(String token) { return 0; } }
