// STAND-IN (COMPILE-ONLY): Crashlytics — not reached by any job
package x7;
public interface StackTraceFilter { StackTraceElement[] filterStackTrace(StackTraceElement[] trace); }
