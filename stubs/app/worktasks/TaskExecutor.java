// STAND-IN (COMPILE-ONLY): WorkManager — not reached by any job
package app.worktasks;
public class TaskExecutor { public java.util.concurrent.Executor backgroundExecutor; }
