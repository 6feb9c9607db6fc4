package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for mapsforge's observer list: every listener is told of each change. */
public final class ListenerList {
    public final CopyOnWriteArrayList<Updatable> listeners = new CopyOnWriteArrayList<>();

    /** The capacity is only a size hint, which this list does not need. */
    public ListenerList(int capacity) {
    }

    public void addListener(Updatable listener) {
        listeners.add(listener);
    }

    public void removeListener(Updatable listener) {
        listeners.remove(listener);
    }

    public void notifyListeners() {
        for (Updatable listener : listeners) {
            listener.onChange();
        }
    }
}
