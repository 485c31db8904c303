// STAND-IN (LIB): ads SDK plumbing — object wrapper that keeps its value
package wrapper;

public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
