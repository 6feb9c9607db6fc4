package app.core;

/**
 * Something that sends what has piled up when dispatch is called.
 */
public interface Dispatchable {
    void dispatch();
}
