// STAND-IN (COMPILE-ONLY): WorkManager — not reached by any job
package app.workimpl;
public class WorkContinuation { public static String TAG; public boolean enqueued; public app.work.Operation operation; public java.util.List<String> workIds; public WorkContinuation(WorkManagerImpl manager, java.util.List requests) {} }
