package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's listener set of an ad's events: listeners with their executors. */
public class EventBus extends ForwardingSetBase {
    public EventBus(Set listeners) {
        super(listeners);
    }
}
