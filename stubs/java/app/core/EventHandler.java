package app.core;

/**
 * Stand-in for the media library's MediaPeriodId: which period of which timeline item the events
 * of a dispatcher concern.
 */
public final class EventHandler {
    public final Object periodUid;

    public EventHandler(Object periodUid) {
        this.periodUid = periodUid;
    }
}
