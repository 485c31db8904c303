// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package com.google.android.gms.tasks;

import n5.v_2;
import tasks.Task;

/** Tasks that are complete when handed out. */
public class Tasks {
    public static <T> Task<T> forResult(T result) {
        v_2<T> task = new v_2<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception error) {
        v_2<T> task = new v_2<>();
        task.setException(error);
        return task;
    }
}
