package app.core;

/**
 * A settings item the user types a value into (the offline-map download address); the value is
 * stored as given.
 */
public interface ValueInput {
    String getValue();
}
