package app.core;

/**
 * Stand-in for datatransport's DefaultScheduler: after an event is stored, the scheduler plans an
 * upload for its context.
 */
public final class StoreTask {
    /** The SQLiteEventStore the events go to. */
    public final Object store;
    public final TransportScheduler scheduler;

    public StoreTask(Object store, TransportScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
