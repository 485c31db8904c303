// STAND-IN (LIB): Play Core tasks and logger — completion source of a task
package y6;

import com.google.android.play.core.tasks.Task;

public class i_2<T> {
    public final Task<T> a = new Task<>();
}
