package app.core;

/** Stand-in for datatransport's SynchronizationGuard as RequestConfig holds it: runs a command in its critical section. */
public interface RequestMonitor {
    Object submit(Object command);
}
