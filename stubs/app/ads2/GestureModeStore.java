// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package app.ads2;
public class GestureModeStore { public void setMode(com.google.android.gms.internal.ads.k3_2 mode, boolean persist) {} }
