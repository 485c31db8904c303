// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package com.google.android.gms.internal.ads;
public interface p3_2 { app.ads2.AsyncResult B4(Object request); }
