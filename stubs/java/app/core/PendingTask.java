package app.core;

import java.util.concurrent.Callable;

/**
 * Stand-in for Guava's TrustedListenableFutureTask task: runs a Callable and sets its result, or
 * runs an AsyncCallable and makes the owner follow the future it returns.
 */
public final class PendingTask extends InterruptibleJob {
    public final PendingFutureTask owner;
    public final Callable callable;
    public final AsyncCallable asyncCallable;

    public PendingTask(PendingFutureTask owner, Callable callable) {
        callable.getClass();
        this.owner = owner;
        this.callable = callable;
        this.asyncCallable = null;
    }

    public PendingTask(PendingFutureTask owner, AsyncCallable asyncCallable) {
        asyncCallable.getClass();
        this.owner = owner;
        this.callable = null;
        this.asyncCallable = asyncCallable;
    }

    @Override
    public final Object call() throws Exception {
        if (callable != null) {
            return callable.call();
        }
        ListenableFutureDelegate result = asyncCallable.call();
        if (result == null) {
            throw new NullPointerException("AsyncCallable.call returned null instead of a Future.");
        }
        return result;
    }

    @Override
    public final String pendingTaskToString() {
        return callable != null ? callable.toString() : asyncCallable.toString();
    }

    @Override
    public final void set(Object result) {
        if (callable != null) {
            owner.set(result);
        } else {
            owner.setFuture((ListenableFutureDelegate) result);
        }
    }

    @Override
    public final void setException(Throwable failure) {
        owner.setException(failure);
    }

    @Override
    public final boolean isFutureDone() {
        return owner.isDone();
    }
}
