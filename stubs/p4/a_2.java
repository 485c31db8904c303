// STAND-IN (HOST): Play Games — built only after a sign-in; loads fail, submits are dropped
package p4;

/** Annotated data: the loaded value a. */
public class a_2<T> {
    public T a;
}
