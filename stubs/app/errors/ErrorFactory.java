// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.errors;
public final class ErrorFactory { public static Object create(int code, String message, Object cause) { return null; } }
