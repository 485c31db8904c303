// STAND-IN (COMPILE-ONLY): WorkManager — not reached by any job
package app.work;
public interface Operation {}
