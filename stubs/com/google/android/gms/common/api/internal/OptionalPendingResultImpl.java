// STAND-IN (LIB): Play services base — optional pending result: holds the pending result a
package com.google.android.gms.common.api.internal;

public class OptionalPendingResultImpl<R> {
    public final BasePendingResult<R> a;

    public OptionalPendingResultImpl(BasePendingResult<R> a) {
        this.a = a;
    }
}
