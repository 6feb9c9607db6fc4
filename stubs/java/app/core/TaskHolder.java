package app.core;

/**
 * Stand-in for the holder a media player's deferred task is created from: the object it acts on.
 */
public final class TaskHolder {
    public final Object target;

    public TaskHolder(Object target) {
        this.target = target;
    }
}
