// STAND-IN (COMPILE-ONLY): WorkManager — not reached by any job
package app.work;
public class Logger { public static Logger get() { return new Logger(); } public void log(String tag, String message) {} }
