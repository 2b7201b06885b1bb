/*
 * Runs a TaskCallable as a FutureTask and hands its outcome to the owning BackgroundTask when it
 * finishes. done reads the result with get and posts it unless the owner's invoked flag is already
 * set. A cancelled run posts null under the same check, an interrupt is only logged, and any
 * failure inside the callable is rethrown wrapped.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    public final BackgroundTask owner;

    public AsyncTaskFuture(BackgroundTask task, TaskCallable callable) {
        super(callable);
        this.owner = task;
    }

    @Override
    public final void done() {
        BackgroundTask task = this.owner;
        AtomicBoolean atomicBoolean = task.invoked;
        try {
            Object obj = get();
            if (!atomicBoolean.get()) {
                task.postResult(obj);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e2) {
            // The cause is passed on, so the wrapped error is what the callable threw rather than
            // the ExecutionException around it.
            Preconditions.throwWrapped("An error occurred while executing doInBackground()", e2.getCause());
        } catch (CancellationException unused) {
            if (!atomicBoolean.get()) {
                task.postResult((Object) null);
            }
        } catch (Throwable th) {
            Preconditions.throwWrapped("An error occurred while executing doInBackground()", th);
        }
    }
}
