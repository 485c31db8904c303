// STAND-IN (LIB): Play services base — status to exception
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class ApiExceptionUtil {
    public static Exception fromStatus(Status status) {
        return new ApiException(status);
    }
}
