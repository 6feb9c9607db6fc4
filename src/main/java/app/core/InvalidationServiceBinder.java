package app.core;

/**
 * The side of the multi-instance invalidation service that tells this process's tracker which
 * tables another process changed.
 */
public final class InvalidationServiceBinder {
    public final TableObserverRegistry tracker;

    public InvalidationServiceBinder(TableObserverRegistry tracker) {
        this.tracker = tracker;
    }
}
