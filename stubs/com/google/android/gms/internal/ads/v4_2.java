// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package com.google.android.gms.internal.ads;
public class v4_2 { public app.ads2.Connection u; }
