// STAND-IN (LIB): androidx outlined StringBuilder factory — returns a new StringBuilder holding s
package androidx.activity;

public final class c_2 {
    public static StringBuilder a(String s) {
        return new StringBuilder(s);
    }
}
