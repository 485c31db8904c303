/*
 * Enqueues one work request by wrapping it in a one-element list and building a WorkContinuation
 * on the concrete WorkManagerImpl. If that continuation is not yet enqueued, an EnqueueRunnable is
 * handed to the implementation's background executor. In either case the continuation's operation
 * is returned for the caller to track.
 */
package app.work;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.workimpl.WorkContinuation;
import app.workimpl.WorkManagerImpl;
import app.worktasks.TaskExecutor;
import app.workutils.EnqueueRunnable;

import java.util.Collections;
import java.util.List;

@SuppressLint("AddedAbstractMethod")
public abstract class WorkManager
{

    @NonNull
    public final Operation enqueue(@NonNull final WorkRequest workRequest) {
        final List list = Collections.singletonList(workRequest);
        // Every instance must be a WorkManagerImpl, since any other subclass makes this cast throw
        // ClassCastException.
        final WorkManagerImpl impl = (WorkManagerImpl) this;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        final WorkContinuation continuation = new WorkContinuation(impl, list);
        if (!continuation.enqueued) {
            // Run the enqueueing on the background executor and hand back its operation
            final EnqueueRunnable runnable = new EnqueueRunnable(continuation);
            ((TaskExecutor) impl.taskExecutor).backgroundExecutor.execute(runnable);
            // The continuation takes the runnable's operation, so the returned value refers to
            // this scheduled enqueue.
            continuation.operation = runnable.operation;
        }
        else {
            // For a continuation already enqueued, nothing is scheduled; its work ids are only
            // logged, comma-separated, and its existing operation is returned.
            Logger.get().log(WorkContinuation.TAG, String.format("Already enqueued work ids (%s)", TextUtils.join(", ", continuation.workIds)));
        }
        return continuation.operation;
    }
}
