// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package com.google.android.gms.internal.ads;
public class n8_2 { public void cancel(boolean interrupt) {} public void k(Object value) {} public void l(Throwable error) {} }
