// STAND-IN (LIB): androidx FragmentTransaction — add and commit
package androidx.fragment.app;

public abstract class l0_2 {
    public abstract void f(int containerId, o_2 fragment);

    public abstract void c();
}
