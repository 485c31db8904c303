// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public interface AdapterInitializer { void prepare(boolean enabled, android.content.Context context, AdapterConfig config) throws AdapterException; }
