// STAND-IN (COMPILE-ONLY): Mobile Ads signals — not reached by any job
package app.ads2;
public interface SignalListener { void onSignalsCollected(SignalBundle signals); void onAdEvent(com.google.android.gms.internal.ads.g1_2 event); }
