package app.core;

/** Stand-in for the ads SDK's request cache the signal client takes: the configuration and settings it was made with. */
public final class Cache {
    public final Object config;
    public final Object settings;

    public Cache(Object config, Object settings) {
        this.config = config;
        this.settings = settings;
    }
}
