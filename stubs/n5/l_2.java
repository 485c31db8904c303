// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package n5;

import tasks.Task;

/** Tasks that are complete when handed out. */
public class l_2 {
    public static <T> Task<T> d(T result) {
        v_2<T> task = new v_2<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> c(Exception error) {
        v_2<T> task = new v_2<>();
        task.setException(error);
        return task;
    }
}
