// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package n5;

/** Completion source: whoever holds it completes its task. */
public class TaskCompletion<T> {
    public final v_2<T> task = new v_2<>();

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
