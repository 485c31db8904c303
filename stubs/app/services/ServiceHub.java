// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package app.services;
public final class ServiceHub { public static ServiceHub instance; public com.google.android.gms.ads.internal.util.g_2 utils; }
