// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package com.google.android.gms.internal.ads;
public interface p2_2 { void p(app.ads2.TargetingInfo targeting); }
