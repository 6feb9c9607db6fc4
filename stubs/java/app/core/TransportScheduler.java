package app.core;

/** Stand-in for datatransport's WorkScheduler: plans an upload attempt for a transport context. */
public interface TransportScheduler {
    void schedule(TransportContext context, int attemptNumber);

    void schedule(TransportContext context, int attemptNumber, boolean force);
}
