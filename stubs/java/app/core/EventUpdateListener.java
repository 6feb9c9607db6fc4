package app.core;

/** Stand-in for the media library's listener of a listener set: told of events and of updates. */
public interface EventUpdateListener {
    void onEvent(Event event);

    void onUpdate(Update update);
}
