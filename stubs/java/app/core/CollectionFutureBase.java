package app.core;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for Guava's AggregateFuture: listens to every input future, hands each result to
 * setValueAt and calls completeWithValues when all are done. When all must succeed, the first
 * failure or cancellation of an input completes this future.
 */
public abstract class CollectionFutureBase extends AggregateFuture {
    public ReadOnlyCollection futures;
    public final boolean allMustSucceed;
    public final boolean collectsValues;

    public CollectionFutureBase(ReadOnlyCollection futures, boolean allMustSucceed, boolean collectsValues) {
        super(futures.size());
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public abstract void setValueAt(int index, Object value);

    public abstract void completeWithValues();

    // reason 0: this future is done; 1: every input has been processed.
    public void releaseValues(int reason) {
        futures = null;
    }

    public final void init() {
        ReadOnlyCollection inputs = futures;
        if (inputs.isEmpty()) {
            completeWithValues();
            return;
        }
        int index = 0;
        for (Object element : inputs) {
            ListenableFutureDelegate input = (ListenableFutureDelegate) element;
            int position = index++;
            input.addListener(() -> {
                if (input.isCancelled() && allMustSucceed) {
                    cancel(false);
                } else {
                    collect(position, input);
                }
                if (AggregateFuture.atomicHelper.decrementAndGetRemainingCount(this) == 0) {
                    completeWithValues();
                    releaseValues(1);
                }
            }, Runnable::run);
        }
    }

    private void collect(int index, ListenableFutureDelegate input) {
        Throwable failure;
        try {
            Object value = Preconditions.getDone(input);
            if (collectsValues) {
                setValueAt(index, value);
            }
            return;
        } catch (ExecutionException e) {
            failure = e.getCause();
        } catch (Throwable t) {
            failure = t;
        }
        // Without allMustSucceed a failed input simply leaves its slot empty.
        if (allMustSucceed) {
            setException(failure);
        }
    }

    @Override
    public void afterDone() {
        ReadOnlyCollection inputs = futures;
        releaseValues(0);
        if (isCancelled() && inputs != null) {
            boolean interrupt = wasInterrupted();
            for (Object input : inputs) {
                ((ListenableFutureDelegate) input).cancel(interrupt);
            }
        }
    }
}
