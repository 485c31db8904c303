// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package logging;
public final class Logger { public static void logError(String message, Throwable error) {} }
