// STAND-IN (COMPILE-ONLY): Mobile Ads debug log — not reached by any job
package app.dialog2;
public final class DebugLog { public static void log(String message) {} public static void debug(String message) {} public static void error(String message) {} }
