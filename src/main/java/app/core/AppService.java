package app.core;

/**
 * The app's own entry in the ServiceRegistry.
 */
public final class AppService {
}
