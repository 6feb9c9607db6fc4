package app.core;

/** Stand-in for datatransport's SynchronizationGuard.CriticalSection: work run under the store's guard. */
public interface StoreTaskOwner {
    Object storeEvent();
}
