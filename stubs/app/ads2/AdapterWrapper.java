// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class AdapterWrapper { public Remote remote; public void setEnabled(boolean enabled) {} public interface Remote { void initialize(wrapper.ValueWrapper<?> context); AdapterInfo getInfo(); } }
