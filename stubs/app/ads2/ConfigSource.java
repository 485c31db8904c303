// STAND-IN (COMPILE-ONLY): Mobile Ads debug dialog — not reached by any job
package app.ads2;
public class ConfigSource { public ConfigSource(String fileName) {} public void read(String key) {} }
