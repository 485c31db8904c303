// STAND-IN (COMPILE-ONLY): SDK utilities — not reached by any job
package tasks;
public interface Dispatcher { Object handle(Task task); }
