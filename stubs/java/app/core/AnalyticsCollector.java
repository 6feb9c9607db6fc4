package app.core;

import android.os.SystemClock;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media player's analytics collector: stamps events with the current time and
 * delivers them to every listener.
 */
public final class AnalyticsCollector {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    public long currentEventTime() {
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTime, int eventId, EventCallback event) {
        for (Object listener : listeners) {
            event.accept(listener);
        }
    }
}
