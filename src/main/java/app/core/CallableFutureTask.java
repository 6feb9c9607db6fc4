/*
 * Job that runs a Callable and publishes its outcome into a SettableFuture2. set and setException
 * clear the future's interruptTask before completing it. An ExecutionException is unwrapped to its
 * cause, a CancellationException cancels the future without interrupting, and any other throwable
 * fails the future as it is.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CallableFutureTask extends InterruptibleJob {
    public final Callable callable;
    public final Executor executor;
    public final SettableFuture2 future;

    public CallableFutureTask(SettableFuture2 settableFuture2, Callable callable, Executor executor) {
        super();
        this.future = settableFuture2;
        // getClass() throws NullPointerException on a null executor, so construction fails early.
        executor.getClass();
        this.executor = executor;
        this.callable = callable;
    }

    @Override // app.core.InterruptibleJob
    public final Object call() {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only lets the compiler accept this path,
            // and the original throwable leaves call() unchanged.
            throw rethrowUnchecked(th);
        }
    }

    @Override // app.core.InterruptibleJob
    public final String pendingTaskToString() {
        return this.callable.toString();
    }

    @Override // app.core.InterruptibleJob
    public final void setException(Throwable th) {
        SettableFuture2 settableFuture2 = this.future;
        // Cleared first so the future no longer refers to this job once it completes.
        settableFuture2.interruptTask = null;
        if (th instanceof ExecutionException) {
            settableFuture2.completeExceptionally(th.getCause());
        } else if (th instanceof CancellationException) {
            // false: cancelling does not interrupt the thread.
            settableFuture2.cancel(false);
        } else {
            settableFuture2.completeExceptionally(th);
        }
    }

    @Override // app.core.InterruptibleJob
    public final void set(Object obj) {
        SettableFuture2 settableFuture2 = this.future;
        settableFuture2.interruptTask = null;
        settableFuture2.setValue(obj);
    }

    @Override // app.core.InterruptibleJob
    public final boolean isFutureDone() {
        return this.future.isDone();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, is thrown as it
        // is.
        throw (T) thrown;
    }
}
