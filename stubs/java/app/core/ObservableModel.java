package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for mapsforge's observable model base: observers (Runnables) are run on every change.
 * The constructor argument is the initial capacity of the observer list.
 */
public class ObservableModel {
    public final List<Runnable> observers;

    public ObservableModel(int capacity) {
        observers = new ArrayList<>(capacity);
    }

    public final synchronized void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public final synchronized void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    public final void notifyChanged() {
        final List<Runnable> copy;
        // Observers run outside the lock, so one may add or remove observers.
        synchronized (this) {
            copy = new ArrayList<>(observers);
        }
        for (Runnable observer : copy) {
            observer.run();
        }
    }
}
