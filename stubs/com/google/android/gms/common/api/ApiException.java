// STAND-IN (LIB): Play services base — API failure carrying its status
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(Status status) {
        super(status.code + ": " + (status.message != null ? status.message : ""));
    }
}
