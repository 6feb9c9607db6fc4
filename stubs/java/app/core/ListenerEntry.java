package app.core;

/** Stand-in for the media library's listener entry: the listener, and whether it was removed (then it gets no more calls). */
public final class ListenerEntry {
    public final EventUpdateListener listener;
    public boolean removed;

    public ListenerEntry(EventUpdateListener listener) {
        this.listener = listener;
    }
}
