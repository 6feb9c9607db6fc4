package app.core;

/**
 * The one provider the app ships, returned by ViewHelpers.loadProviders.
 */
public final class DefaultServiceProvider implements ServiceProvider {
}
