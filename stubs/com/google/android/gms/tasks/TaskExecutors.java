// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** The main-thread executor: posts each command to the main Looper. */
public class TaskExecutors {
    public static final Executor MAIN_THREAD = new Handler(Looper.getMainLooper())::post;
}
