package app.core;

/** Stand-in for datatransport's LogEventDropped: how many events were dropped for one reason. */
public final class LogEventDropped {
    public final long count;
    public final EventDropReason reason;

    public LogEventDropped(long count, EventDropReason reason) {
        this.count = count;
        this.reason = reason;
    }
}
