package app.core;

/** Stand-in for datatransport's ClientHealthMetricsStore: the dropped-event counts gathered since the last upload. */
public interface MetricsProvider {
    EventBatch loadClientMetrics();

    void resetClientMetrics();
}
