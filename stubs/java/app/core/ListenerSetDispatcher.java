package app.core;

import java.util.Set;

/** Stand-in for the ads SDK's listener set that the shared scheduler serves: listeners with their executors. */
public final class ListenerSetDispatcher extends ForwardingSetBase {
    public final SharedScheduler scheduler;

    public ListenerSetDispatcher(Set listeners, SharedScheduler scheduler) {
        super(listeners);
        this.scheduler = scheduler;
    }
}
