// STAND-IN (COMPILE-ONLY): SDK holder role — not reached by any job
package com.google.android.gms.internal.ads;
public class t6_2<V> { public static app.ads2.FutureResult<Object> q; }
