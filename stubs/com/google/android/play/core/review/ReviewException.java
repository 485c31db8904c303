// STAND-IN (LIB): Play Core tasks and logger — review error
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException(int errorCode, int x) {
        super("Review Error(" + errorCode + ")");
    }
}
