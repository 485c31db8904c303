// STAND-IN (COMPILE-ONLY): WorkManager — not reached by any job
package app.workutils;
public class EnqueueRunnable implements Runnable { public app.work.Operation operation; public EnqueueRunnable(app.workimpl.WorkContinuation continuation) {} public void run() {} }
