// STAND-IN (COMPILE-ONLY): SDK holder role — not reached by any job
package com.google.android.gms.internal.ads;
public class e7_2 { public static t6_2<Object> t; }
