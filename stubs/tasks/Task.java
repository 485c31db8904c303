// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package tasks;

public abstract class Task<T> {
    public abstract boolean isSuccessful();

    public abstract T getResult();

    public abstract boolean isCanceled();

    public abstract Exception getException();

    public abstract Task<T> addOnCompleteListener(TaskListener<T> listener);

    public abstract Task<T> addOnFailureListener(FailureListener listener);

    public abstract <X extends Throwable> T getResult(Class<X> type) throws X;
}
