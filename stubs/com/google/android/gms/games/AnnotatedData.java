// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package com.google.android.gms.games;

/** Annotated data: the loaded value. */
public class AnnotatedData<T> {
    public T data;
}
