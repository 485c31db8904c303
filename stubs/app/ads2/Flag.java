// STAND-IN (LIB): ads SDK plumbing — flag key with its default value
package app.ads2;

public class Flag<T> {
    public final T defaultValue;

    public Flag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
