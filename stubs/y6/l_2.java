// STAND-IN (LIB): Play Core tasks and logger — a task that completes once; listeners posted to the main Looper
package y6;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class l_2<T> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<a_2<T>> listeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public void d(Exception error) {
        finish(null, error);
    }

    public void e(T value) {
        finish(value, null);
    }

    private synchronized void finish(T value, Exception error) {
        if (complete) {
            return;
        }
        complete = true;
        result = value;
        exception = error;
        for (a_2<T> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    public synchronized l_2<T> a(a_2<T> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    private void post(final a_2<T> listener) {
        handler.post(() -> listener.a(this));
    }

    public synchronized boolean c() {
        return complete && exception == null;
    }

    public synchronized T b() {
        return result;
    }
}
