// STAND-IN (LIB): Play services base — an API call whose result comes later
package com.google.android.gms.common.api.internal;

public abstract class b_2<R> extends BasePendingResult<R> {
}
