package app.core;

/** Stand-in for the media player's listener-set event: one call that delivers the event to a listener. */
public interface ResultListener3 {
    void accept(Object listener);
}
