/*
 * Forwards one success or failure result to the delegate and then shuts down the executor, so the
 * executor stops accepting tasks after the first callback. The shutdown sits in finally, so it
 * runs even when the delegate throws, and that exception still propagates.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorShutdownCallback extends ModifierUtils {
    public final ModifierUtils delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(ModifierUtils delegate, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = delegate;
        this.executor = threadPoolExecutor;
    }

    @Override
    public final void onFailure(Throwable th) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailure(th);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(Coordinator value) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onSuccess(value);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
