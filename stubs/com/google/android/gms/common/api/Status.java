// STAND-IN (LIB): Play services base — result status: a code and an optional message
package com.google.android.gms.common.api;

public class Status {
    public static final Status RESULT_SUCCESS = new Status(0, null);
    public static final Status RESULT_INTERNAL_ERROR = new Status(8, null);

    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code <= 0;
    }
}
