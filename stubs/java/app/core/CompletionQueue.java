package app.core;

import java.util.ArrayList;

/** Stand-in for Play Services' task listener queue: listeners wait here until the task completes. */
public final class CompletionQueue {
    private final ArrayList<Runnable> queue = new ArrayList<>();

    public synchronized void enqueue(Runnable listener) {
        queue.add(listener);
    }

    /** Runs and drops every queued listener. */
    public void flush() {
        ArrayList<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(queue);
            queue.clear();
        }
        for (Runnable listener : pending) {
            listener.run();
        }
    }
}
