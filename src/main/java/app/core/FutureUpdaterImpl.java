package app.core;

public final class FutureUpdaterImpl extends FutureStateUpdater {
    public FutureUpdaterImpl() {
        super(0);
    }

    @Override
    public final boolean compareAndSetWaiters(FutureNode trusted, WaiterNode expect, WaiterNode update) {
        synchronized (trusted) {
            if (trusted.waiters == expect) {
                trusted.waiters = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetFuture(FutureNode trusted, Listener3 expect, Listener3 update) {
        synchronized (trusted) {
            if (trusted.future == expect) {
                trusted.future = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetValue(FutureNode trusted, Object expect, Object update) {
        synchronized (trusted) {
            if (trusted.value == expect) {
                trusted.value = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void putThread(WaiterNode waiter, Thread newValue) {
        waiter.thread = newValue;
    }

    @Override
    public final void putNext(WaiterNode waiter, WaiterNode newValue) {
        waiter.next = newValue;
    }
}
