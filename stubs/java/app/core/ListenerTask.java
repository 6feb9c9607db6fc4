package app.core;

/** Stand-in for the ads SDK's listener call that hands an ad event on (kind 14: to an AdEventListener). */
public final class ListenerTask implements ListenerAction {
    public final int kind;
    public final Object event;

    public ListenerTask(int kind, Object event) {
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run(Object listener) {
        ((AdEventListener) listener).onEvent((AdEvent) event);
    }
}
