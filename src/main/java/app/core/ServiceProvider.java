package app.core;

/**
 * A provider as found through ServiceLoader (ViewHelpers.loadProviders).
 */
public interface ServiceProvider {
}
