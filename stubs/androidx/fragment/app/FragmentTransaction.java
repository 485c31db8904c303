// STAND-IN (LIB): androidx FragmentTransaction — add and commit
package androidx.fragment.app;

public abstract class FragmentTransaction {
    public abstract void add(int containerId, Fragment fragment);

    public abstract void commit();
}
