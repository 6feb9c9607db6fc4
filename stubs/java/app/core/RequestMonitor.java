package app.core;

/** Stand-in for datatransport's SynchronizationGuard as RequestConfig holds it; no member is called here. */
public interface RequestMonitor {
}
