// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public interface CompletionCallback { void onSuccess(Object result); void onFailure(Throwable error); }
