// STAND-IN (COMPILE-ONLY): Firebase Auth call — not reached by any job
package e5;
public class TaskResultCallback<T> { public TaskResultCallback(Object operation, n5.TaskCompletion task) {} }
