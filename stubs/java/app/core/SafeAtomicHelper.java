package app.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for Guava's AggregateFutureState.SafeAtomicHelper: updates the aggregate's fields
 * through field updaters.
 */
public final class SafeAtomicHelper extends AggregateAtomicHelper {
    public final AtomicReferenceFieldUpdater seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater remainingCountUpdater;

    public SafeAtomicHelper(AtomicReferenceFieldUpdater seenExceptionsUpdater, AtomicIntegerFieldUpdater remainingCountUpdater) {
        this.seenExceptionsUpdater = seenExceptionsUpdater;
        this.remainingCountUpdater = remainingCountUpdater;
    }

    @Override
    public final int decrementAndGetRemainingCount(AggregateFuture state) {
        return remainingCountUpdater.decrementAndGet(state);
    }
}
