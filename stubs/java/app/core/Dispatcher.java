package app.core;

/**
 * Stand-in for the media player's receiver of a deferred position update (a value and a flag).
 */
public interface Dispatcher {
    void applyUpdate(long value, boolean flag);
}
