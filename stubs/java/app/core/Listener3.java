package app.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for Guava's AbstractFuture listener node: one listener and its executor in the
 * stack of a future's listeners.
 */
public final class Listener3 {
    // Replaces the stack once the future is done, so no listener is added after that.
    public static final Listener3 TOMBSTONE = new Listener3(null, null);

    public final Runnable task;
    public final Executor executor;
    public Listener3 next;

    public Listener3(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
