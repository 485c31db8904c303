// STAND-IN (LIB): Play services base — argument checks; this stand-in checks nothing
package com.google.android.gms.common.internal;

public class f_2 {
    public static <T> T i(T ref, Object message) {
        return ref;
    }

    public static String e(String s) {
        return s;
    }

    public static void b(boolean ok, Object message) {
    }
}
