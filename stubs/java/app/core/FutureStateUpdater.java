package app.core;

/**
 * Stand-in for Guava's AbstractFuture.AtomicHelper: the compare-and-set steps on a future's
 * waiters, listeners and value.
 */
public abstract class FutureStateUpdater {

    // kind only selects this constructor in the bundled code.
    public FutureStateUpdater(int kind) {
    }

    public abstract boolean compareAndSetWaiters(AbstractFutureBase future, WaiterNode expect, WaiterNode update);

    public abstract boolean compareAndSetFuture(AbstractFutureBase future, Listener3 expect, Listener3 update);

    public abstract boolean compareAndSetValue(AbstractFutureBase future, Object expect, Object update);

    public abstract void putThread(WaiterNode waiter, Thread newValue);

    public abstract void putNext(WaiterNode waiter, WaiterNode newValue);
}
