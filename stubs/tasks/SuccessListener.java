// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package tasks;

public interface SuccessListener<T> {
    void onSuccess(T result);
}
