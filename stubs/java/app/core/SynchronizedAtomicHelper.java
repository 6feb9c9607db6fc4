package app.core;

/**
 * Stand-in for Guava's AggregateFutureState.SynchronizedAtomicHelper: updates the aggregate's
 * fields under its lock, for when field updaters fail.
 */
public final class SynchronizedAtomicHelper extends AggregateAtomicHelper {

    @Override
    public final int decrementAndGetRemainingCount(AggregateFuture state) {
        synchronized (state) {
            return --state.q;
        }
    }
}
