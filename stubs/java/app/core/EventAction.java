package app.core;

/** Stand-in for the ads SDK's listener call that hands an event on (kind 10: to an AdEventListener). */
public final class EventAction implements ListenerAction {
    public final int kind;
    public final Object event;

    public EventAction(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run(Object listener) {
        ((AdEventListener) listener).onEvent((AdEvent) event);
    }
}
