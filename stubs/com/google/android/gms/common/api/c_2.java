// STAND-IN (LIB): Play services base — API client: hands each call back to its caller
package com.google.android.gms.common.api;

public class c_2 {
    public <T> T a(T call) {
        return call;
    }
}
