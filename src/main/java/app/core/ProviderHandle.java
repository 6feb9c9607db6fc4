package app.core;

/**
 * Gives the object of one dependency of the event transport's service module.
 */
public interface ProviderHandle {
    Object provide();
}
