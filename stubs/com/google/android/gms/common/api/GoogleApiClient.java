// STAND-IN (LIB): Play services base — API client: hands each call back to its caller
package com.google.android.gms.common.api;

public class GoogleApiClient {
    public <T> T enqueue(T call) {
        return call;
    }
}
