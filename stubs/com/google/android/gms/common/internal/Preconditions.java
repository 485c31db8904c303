// STAND-IN (LIB): Play services base — argument checks; this stand-in checks nothing
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T ref, Object message) {
        return ref;
    }

    public static String checkNotEmpty(String s) {
        return s;
    }

    public static void checkArgument(boolean ok, Object message) {
    }
}
