package app.core;

import java.util.ArrayList;

/**
 * Passes events to its listeners (ResultCallback3).
 */
public final class EventSink {
    public final ArrayList listeners = new ArrayList();

    public void emit(Object event) {
        for (Object listener : new ArrayList(listeners)) {
            ((ResultCallback3) listener).accept(event);
        }
    }

    public void dispatch(Object event) {
        emit(event);
    }
}
