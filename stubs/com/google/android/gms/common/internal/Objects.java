// STAND-IN (LIB): Play services base — equality of two possibly null values
package com.google.android.gms.common.internal;

public class Objects {
    public static boolean equal(Object x, Object y) {
        return java.util.Objects.equals(x, y);
    }
}
