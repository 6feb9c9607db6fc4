/*
 * Adapts SettableFuture3 to ListenableFutureDelegate: listeners, both get forms, cancel and isDone
 * pass straight through. When the delegate refuses a value or an exception, the wrapper reports an
 * IllegalStateException tagged "SettableFuture" through zzt.zzo().g and returns false, so callers
 * still learn of the refusal.
 */
package app.core;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SettableFuture implements ListenableFutureDelegate {
    public final SettableFuture3 delegate = new SettableFuture3();

    @Override public final void addListener(Runnable runnable, Executor executor) {
        delegate.addListener(runnable, executor);
    }

    /**
     * Returns the delegate's answer unchanged; setException reports refusals with the same
     * message.
     */
    public final boolean setValue(Object obj) {
        boolean accepted = delegate.set(obj);
        if (!accepted) {
            zzt.zzo().g("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return accepted;
    }

    public final boolean setException(Throwable th) {
        boolean accepted = delegate.setException(th);
        if (!accepted) {
            zzt.zzo().g("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
        }
        return accepted;
    }

    @Override public final Object get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(j, timeUnit);
    }

    /**
     * Unlike the other methods this one isn't final, so subclasses can change how cancelling
     * works.
     */
    @Override public boolean cancel(boolean mayInterruptIfRunning) {
        return delegate.cancel(mayInterruptIfRunning);
    }

    @Override public final boolean isCancelled() {
        // Reads the delegate's state directly: cancelled exactly when it holds a CancellationState.
        return delegate.value instanceof CancellationState;
    }

    @Override public final boolean isDone() {
        return delegate.isDone();
    }
}
