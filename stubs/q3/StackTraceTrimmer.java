// STAND-IN (COMPILE-ONLY): Crashlytics — not reached by any job
package q3;
public class StackTraceTrimmer { public StackTraceTrimmer(int maxDepth, int keep) {} public StackTraceElement[] filterStackTrace(StackTraceElement[] trace) { return trace; } }
