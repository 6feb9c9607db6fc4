package app.core;

/**
 * Something that gives a value on request (a provider or a lazily made object).
 */
public interface ValueSource {
    Object get();
}
