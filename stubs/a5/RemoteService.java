// STAND-IN (COMPILE-ONLY): Play services call — not reached by any job
package a5;
public interface RemoteService { void submit(TaskCallback callback); }
