package app.core;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Stand-in for Guava's AbstractFuture (trusted variant) as the bundled copies use it: value is
 * null while pending, a RunnableTask while it follows another future, then once and for all the
 * result, a FutureFailureHolder or a FutureResult (cancelled). Waiting threads are WaiterNodes,
 * listeners Listener3 nodes, all swapped through ATOMIC_HELPER.
 */
public abstract class AbstractFutureBase implements ListenableFutureDelegate {
    // Cancellation causes are not recorded, so the shared FutureResult constants are used.
    public static final boolean GENERATE_CANCELLATION_CAUSES = false;
    public static final FutureStateUpdater ATOMIC_HELPER = new FutureUpdaterImpl();
    private static final Logger log = Logger.getLogger(AbstractFutureBase.class.getName());
    // Stored in place of a null result.
    private static final Object NULL = new Object();
    // Returned by await when a timed wait runs out.
    private static final Object TIMED_OUT = new Object();

    public volatile Object value;
    public volatile Listener3 future;
    public volatile WaiterNode waiters;

    @Override
    public final boolean isDone() {
        Object v = value;
        return v != null && !(v instanceof RunnableTask);
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof FutureResult;
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return await(false, 0L);
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        Object result = await(true, System.nanoTime() + unit.toNanos(timeout));
        if (result == TIMED_OUT) {
            throw new TimeoutException("Waited " + timeout + " " + unit.toString().toLowerCase() + " for " + this);
        }
        return result;
    }

    // Parks on a WaiterNode until done; a timed wait that runs out returns TIMED_OUT.
    private Object await(boolean timed, long deadline) throws InterruptedException, ExecutionException {
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        if (isDone()) {
            return getDoneValue(value);
        }
        WaiterNode node = new WaiterNode();
        WaiterNode head = waiters;
        while (head != WaiterNode.SENTINEL) {
            ATOMIC_HELPER.putNext(node, head);
            if (ATOMIC_HELPER.compareAndSetWaiters(this, head, node)) {
                while (true) {
                    if (timed) {
                        long remaining = deadline - System.nanoTime();
                        if (remaining <= 0) {
                            node.waiter = null;
                            if (isDone()) {
                                return getDoneValue(value);
                            }
                            return TIMED_OUT;
                        }
                        LockSupport.parkNanos(this, remaining);
                    } else {
                        LockSupport.park(this);
                    }
                    if (Thread.interrupted()) {
                        node.waiter = null;
                        throw new InterruptedException();
                    }
                    if (isDone()) {
                        return getDoneValue(value);
                    }
                }
            }
            head = waiters;
        }
        // Completed while the node was being added.
        return getDoneValue(value);
    }

    private static Object getDoneValue(Object v) throws ExecutionException {
        if (v instanceof FutureResult) {
            CancellationException exception = new CancellationException("Task was cancelled.");
            exception.initCause(((FutureResult) v).failure);
            throw exception;
        }
        if (v instanceof FutureFailureHolder) {
            throw new ExecutionException(((FutureFailureHolder) v).cause);
        }
        return v == NULL ? null : v;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        if (!isDone()) {
            Listener3 head = future;
            if (head != Listener3.TOMBSTONE) {
                Listener3 node = new Listener3(listener, executor);
                do {
                    node.next = head;
                    if (ATOMIC_HELPER.compareAndSetFuture(this, head, node)) {
                        return;
                    }
                    head = future;
                } while (head != Listener3.TOMBSTONE);
            }
        }
        executeListener(listener, executor);
    }

    public boolean set(Object result) {
        if (ATOMIC_HELPER.compareAndSetValue(this, null, result == null ? NULL : result)) {
            complete(this);
            return true;
        }
        return false;
    }

    public boolean setException(Throwable failure) {
        if (ATOMIC_HELPER.compareAndSetValue(this, null, new FutureFailureHolder(failure))) {
            complete(this);
            return true;
        }
        return false;
    }

    /**
     * Makes this future follow the given one: done now if it is done, else when it completes.
     */
    public boolean setFuture(ListenableFutureDelegate input) {
        Object v = value;
        if (v == null) {
            if (input.isDone()) {
                if (ATOMIC_HELPER.compareAndSetValue(this, null, resolve(input))) {
                    complete(this);
                    return true;
                }
                return false;
            }
            RunnableTask task = new RunnableTask(this, input);
            if (ATOMIC_HELPER.compareAndSetValue(this, null, task)) {
                try {
                    input.addListener(task, Runnable::run);
                } catch (RuntimeException | Error t) {
                    ATOMIC_HELPER.compareAndSetValue(this, task, new FutureFailureHolder(t));
                }
                return true;
            }
            v = value;
        }
        // Already cancelled: the input is cancelled the same way.
        if (v instanceof FutureResult) {
            input.cancel(((FutureResult) v).cancelled);
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Object v = value;
        while (v == null || v instanceof RunnableTask) {
            Object cancellation = GENERATE_CANCELLATION_CAUSES
                    ? new FutureResult(new CancellationException("Future.cancel() was called."), mayInterruptIfRunning)
                    : (mayInterruptIfRunning ? FutureResult.TRUE_RESULT : FutureResult.FALSE_RESULT);
            if (ATOMIC_HELPER.compareAndSetValue(this, v, cancellation)) {
                complete(this);
                if (v instanceof RunnableTask) {
                    ((RunnableTask) v).result.cancel(mayInterruptIfRunning);
                }
                return true;
            }
            v = value;
        }
        return false;
    }

    /**
     * The final value to copy from a done future: its result, failure or cancellation.
     */
    public static Object resolve(ListenableFutureDelegate input) {
        if (input instanceof AbstractFutureBase) {
            Object v = ((AbstractFutureBase) input).value;
            if (v instanceof FutureResult && ((FutureResult) v).cancelled) {
                // A copied cancellation never interrupts this future's task.
                v = new FutureResult(((FutureResult) v).failure, false);
            }
            return v;
        }
        if (input.isCancelled()) {
            return FutureResult.FALSE_RESULT != null ? FutureResult.FALSE_RESULT
                    : new FutureResult(new CancellationException("Future was cancelled."), false);
        }
        try {
            Object result = Preconditions.getDone(input);
            return result == null ? NULL : result;
        } catch (ExecutionException e) {
            return new FutureFailureHolder(e.getCause());
        } catch (CancellationException e) {
            return new FutureResult(e, false);
        } catch (RuntimeException | Error t) {
            return new FutureFailureHolder(t);
        }
    }

    /**
     * Wakes the waiting threads, runs afterDone and then the listeners, oldest first.
     */
    public static void complete(AbstractFutureBase done) {
        WaiterNode head = done.waiters;
        while (!ATOMIC_HELPER.compareAndSetWaiters(done, head, WaiterNode.SENTINEL)) {
            head = done.waiters;
        }
        for (WaiterNode node = head; node != null; node = node.next) {
            Thread thread = node.waiter;
            if (thread != null) {
                node.waiter = null;
                LockSupport.unpark(thread);
            }
        }
        done.afterDone();
        Listener3 listeners = done.future;
        while (!ATOMIC_HELPER.compareAndSetFuture(done, listeners, Listener3.TOMBSTONE)) {
            listeners = done.future;
        }
        Listener3 reversed = null;
        while (listeners != null) {
            Listener3 next = listeners.next;
            listeners.next = reversed;
            reversed = listeners;
            listeners = next;
        }
        for (Listener3 node = reversed; node != null; node = node.next) {
            executeListener(node.task, node.executor);
        }
    }

    private static void executeListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            log.log(Level.SEVERE, "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }

    // Runs once when the future becomes done, before its listeners.
    public void afterDone() {
    }

    public final boolean wasInterrupted() {
        Object v = value;
        return v instanceof FutureResult && ((FutureResult) v).cancelled;
    }

    // Cancels related the way this future was cancelled, if it was.
    public final void propagateCancellation(Future related) {
        if (related != null & isCancelled()) {
            related.cancel(wasInterrupted());
        }
    }

    // Details of a pending future for toString, or null.
    public String pendingToString() {
        Object v = value;
        if (v instanceof RunnableTask) {
            return "setFuture=[" + ((RunnableTask) v).result + "]";
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(super.toString()).append("[status=");
        if (isCancelled()) {
            builder.append("CANCELLED");
        } else if (isDone()) {
            builder.append(value instanceof FutureFailureHolder ? "FAILURE, cause=[" + ((FutureFailureHolder) value).cause + "]" : "SUCCESS");
        } else {
            builder.append("PENDING");
            String pending = pendingToString();
            if (pending != null && !pending.isEmpty()) {
                builder.append(", info=[").append(pending).append("]");
            }
        }
        return builder.append("]").toString();
    }
}
