// STAND-IN (LIB): Play services base — pending result: keeps the result and hands it to every listener
package com.google.android.gms.common.api.internal;

import java.util.ArrayList;
import java.util.List;

import f4.x_2;

public class BasePendingResult<R> {
    private final List<x_2> listeners = new ArrayList<>();
    private boolean set;
    private R result;

    public void setResult(R result) {
        this.result = result;
        set = true;
        for (x_2 listener : listeners) {
            listener.a(result);
        }
    }

    public void addStatusListener(x_2 listener) {
        listeners.add(listener);
        if (set) {
            listener.a(result);
        }
    }
}
