package app.core;

import java.util.List;

/**
 * Stand-in for datatransport's ClientMetrics: the time window, dropped-event counts per log source
 * (NamedItems of LogEventDropped), storage figures and session id.
 */
public final class EventBatch {
    public final TimeWindow window;
    public final List logSourceMetrics;
    public final QuotaPolicy globalMetrics;
    public final String appNamespace;

    public EventBatch(TimeWindow window, List logSourceMetrics, QuotaPolicy globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
