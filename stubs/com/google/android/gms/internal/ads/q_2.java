// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package com.google.android.gms.internal.ads;
public final class q_2 { public static void a(int limit, long hash, String text, int length, java.util.PriorityQueue queue) {} public static long d(String[] tokens, int start, int length) { return 0; } public static String b(String[] tokens, int start, int length) { return null; } public static long c(long base, int exponent) { return 0; } }
