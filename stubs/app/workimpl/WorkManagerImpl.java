// STAND-IN (COMPILE-ONLY): WorkManager — not reached by any job
package app.workimpl;
public abstract class WorkManagerImpl extends app.work.WorkManager { public Object taskExecutor; }
