package app.core;

/**
 * Stand-in for kotlinx.coroutines' internal Incomplete job state: whether the job is active
 * and its list of handlers (none for an empty state).
 */
public interface StateEntry {
    boolean isNew();

    StateNodes getPosition();
}
