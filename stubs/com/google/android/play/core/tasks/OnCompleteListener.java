// STAND-IN (LIB): Play Core tasks and logger — completion listener
package com.google.android.play.core.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
