/*
 * Lock-based implementation of the future's state updates. Each compareAndSet compares a field by
 * reference and swaps it while holding the future's own monitor, so it is atomic only against
 * other code that locks the same future.
 */
package app.core;

public final class FutureUpdaterImpl extends FutureStateUpdater {
    public FutureUpdaterImpl() {
        super(0);
    }

    @Override
    public final boolean compareAndSetWaiters(AbstractFutureBase trusted, WaiterNode expect, WaiterNode update) {
        synchronized (trusted) {
            // Reference comparison: an equal but distinct object does not match.
            if (trusted.waiters == expect) {
                trusted.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetFuture(AbstractFutureBase trusted, Listener3 expect, Listener3 update) {
        synchronized (trusted) {
            if (trusted.future == expect) {
                trusted.future = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetValue(AbstractFutureBase trusted, Object expect, Object update) {
        synchronized (trusted) {
            if (trusted.value == expect) {
                trusted.value = update;
                return true;
            }
            return false;
        }
    }

    /**
     * Node fields are written without locking, unlike the compareAndSet methods.
     */
    @Override
    public final void putThread(WaiterNode waiter, Thread newValue) {
        waiter.waiter = newValue;
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode newValue) {
        waiter.next = newValue;
    }
}
