// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package com.google.android.gms.internal.ads;
public enum k3_2 { NONE, SHAKE, FLICK }
