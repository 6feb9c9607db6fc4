/*
 * RunnableFuture whose work is held in a PendingTask built from either an AsyncCallable or a
 * Callable. run executes the task at most once through this future and then drops it. afterDone
 * interrupts a still-present task only when the stored value is a FutureResult with its cancelled
 * flag set.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class PendingFutureTask extends AbstractFutureBase implements RunnableFuture {
    /**
     * Volatile so that run, afterDone and pendingToString, which may run on different threads, see
     * the latest task or its null.
     */
    public volatile PendingTask task;

    public PendingFutureTask(AsyncCallable taskSource) {
        this.task = new PendingTask(this, taskSource);
    }

    @Override // app.core.AbstractFutureBase
    public final String pendingToString() {
        InterruptibleJob interruptibleJob = this.task;
        if (interruptibleJob != null) {
            return StringFormats.format("task=[", interruptibleJob.toString(), "]");
        }
        return super.pendingToString();
    }

    @Override // app.core.AbstractFutureBase
    public final void afterDone() {
        InterruptibleJob interruptibleJob;
        Object obj = this.value;
        if ((obj instanceof FutureResult) && ((FutureResult) obj).cancelled && (interruptibleJob = this.task) != null) {
            interruptibleJob.interrupt();
        }
        // Dropped after completion, so a later run() finds null and does nothing.
        this.task = null;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InterruptibleJob interruptibleJob = this.task;
        if (interruptibleJob != null) {
            interruptibleJob.run();
        }
        this.task = null;
    }

    public PendingFutureTask(Callable callable) {
        this.task = new PendingTask(this, callable);
    }
}
