package app.core;

/** Stand-in for the ads SDK's adapter that hands events to a subscriber. */
public final class SubscriberAdapter {
    public final Subscriber subscriber;

    public SubscriberAdapter(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
