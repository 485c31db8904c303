// STAND-IN (COMPILE-ONLY): flag source — not reached by any job
package app.ads2;
public interface FlagSource { Boolean getBoolean(String key, Boolean def); Long getLong(String key, Long def); Double getDouble(String key, Double def); String getString(String key, String def); }
