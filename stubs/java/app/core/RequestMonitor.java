package app.core;

/** Stand-in for datatransport's SynchronizationGuard: runs a critical section (a StoreTaskOwner) under the store's guard. */
public interface RequestMonitor {
    Object execute(Object section);
}
