// STAND-IN (COMPILE-ONLY): Mobile Ads internals — not reached by any job
package app.ads2;
public class ExecutorWrapper implements TaskExecutor { public java.util.concurrent.Executor executor; }
