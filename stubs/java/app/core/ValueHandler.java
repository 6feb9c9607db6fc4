package app.core;

/** Stand-in for the media listener set's per-listener hook, run after a round of events with the round's flags. */
public interface ValueHandler {
    void handle(Object listener, EventExtras extras);
}
