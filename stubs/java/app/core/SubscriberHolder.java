package app.core;

/** Stand-in for the ads SDK's holder of a subscriber. */
public final class SubscriberHolder {
    public final Subscriber subscriber;

    public SubscriberHolder(Subscriber subscriber) {
        this.subscriber = subscriber;
    }
}
