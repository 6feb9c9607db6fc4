package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed once from outside: with a value, an error, another future's outcome, or by
 * cancelling. value holds the outcome (a CancellationState when cancelled).
 */
public final class SettableFuture3 implements ListenableFuture {
    private static final Object NONE = new Object();

    public volatile Object value = NONE;
    private Throwable error;
    private final ArrayList listeners = new ArrayList();

    public boolean set(Object result) {
        return complete(result, null);
    }

    public boolean setException(Throwable throwable) {
        return complete(null, throwable);
    }

    /** Completes with the other future's outcome once it is done. */
    public boolean setFuture(final ListenableFuture future) {
        if (isDone()) {
            return false;
        }
        future.addListener(new Runnable() {
            @Override
            public void run() {
                try {
                    set(future.get());
                } catch (CancellationException e) {
                    cancel(false);
                } catch (ExecutionException e) {
                    setException(e.getCause());
                } catch (Throwable t) {
                    setException(t);
                }
            }
        }, Runnable::run);
        return true;
    }

    private boolean complete(Object result, Throwable throwable) {
        ArrayList toRun;
        synchronized (this) {
            if (value != NONE) {
                return false;
            }
            error = throwable;
            value = result;
            notifyAll();
            toRun = new ArrayList(listeners);
            listeners.clear();
        }
        for (Object listener : toRun) {
            ((Runnable) listener).run();
        }
        return true;
    }

    @Override
    public void addListener(final Runnable listener, final Executor executor) {
        Runnable run = () -> executor.execute(listener);
        synchronized (this) {
            if (value == NONE) {
                listeners.add(run);
                return;
            }
        }
        run.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new CancellationState(mayInterruptIfRunning), null);
    }

    @Override
    public boolean isCancelled() {
        return value instanceof CancellationState;
    }

    @Override
    public boolean isDone() {
        return value != NONE;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == NONE) {
            wait();
        }
        return outcome();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == NONE) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    private Object outcome() throws ExecutionException {
        if (value instanceof CancellationState) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionException(error);
        }
        return value;
    }
}
