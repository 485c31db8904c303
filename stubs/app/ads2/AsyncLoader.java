// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public interface AsyncLoader { AsyncResult createFuture(com.google.android.gms.internal.ads.g1_2 request); }
