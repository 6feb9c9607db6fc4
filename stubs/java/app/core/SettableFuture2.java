package app.core;

/**
 * Stand-in for Guava's CombinedFuture as CallableFutureTask completes it: set once by value,
 * failure or cancellation; cancelling with interruption interrupts the running task.
 */
public class SettableFuture2 extends AbstractFutureBase {
    public volatile InterruptibleJob interruptTask;

    public final boolean setValue(Object value) {
        return set(value);
    }

    public final boolean completeExceptionally(Throwable failure) {
        return setException(failure);
    }

    @Override
    public void afterDone() {
        InterruptibleJob task = interruptTask;
        if (task != null && wasInterrupted()) {
            task.interrupt();
        }
        interruptTask = null;
    }
}
