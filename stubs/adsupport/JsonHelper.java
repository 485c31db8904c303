// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package adsupport;
public final class JsonHelper { public static Object defaults; public static void writeMap(android.util.JsonWriter writer, java.util.Map map) {} }
