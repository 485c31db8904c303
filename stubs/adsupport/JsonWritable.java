// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public interface JsonWritable { void writeTo(android.util.JsonWriter writer) throws java.io.IOException; }
