package app.core;

/**
 * Stand-in for Guava's AggregateFutureState.AtomicHelper: counts down an aggregate's remaining
 * inputs.
 */
public abstract class AggregateAtomicHelper {
    public abstract int decrementAndGetRemainingCount(AggregateFuture state);
}
