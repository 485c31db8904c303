// STAND-IN (LIB): Play services Tasks — completion holders; listeners run posted to the main Looper or on the given executor
package n5;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;
import tasks.Task;
import tasks.TaskListener;

/** The one task: completes once; each listener runs after completion, never inline. */
public class v_2<T> extends Task<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void setResult(T value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(T value, Exception error) {
        List<Runnable> run;
        synchronized (this) {
            // A second completion is silently ignored here, while a Play services task throws when
            // completed twice.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            run = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    private void whenComplete(Runnable r) {
        synchronized (this) {
            if (!complete) {
                waiting.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        // An unfinished task gives null here instead of throwing IllegalStateException, and a
        // failure comes wrapped in a plain RuntimeException rather than RuntimeExecutionException.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public boolean isCanceled() {
        // Always false in this stub, whereas Play services tasks can be cancelled.
        return false;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        Exception error = getException();
        if (error != null && type.isInstance(error)) {
            throw type.cast(error);
        }
        return getResult();
    }

    @Override
    public v_2<T> addOnCompleteListener(final TaskListener<T> listener) {
        whenComplete(() -> handler.post(() -> listener.onComplete(this)));
        return this;
    }

    @Override
    public v_2<T> addOnFailureListener(final FailureListener listener) {
        return addOnFailureListener(handler::post, listener);
    }

    public v_2<T> addOnSuccessListener(final Executor executor, final SuccessListener<T> listener) {
        whenComplete(() -> {
            if (isSuccessful()) {
                executor.execute(() -> listener.onSuccess(getResult()));
            }
        });
        return this;
    }

    public v_2<T> addOnFailureListener(final Executor executor, final FailureListener listener) {
        whenComplete(() -> {
            Exception error = getException();
            if (error != null) {
                executor.execute(() -> listener.onFailure(error));
            }
        });
        return this;
    }
}
