package app.core;

/** Stand-in for the library's configuration wrapper; a plain wrapper is never offline. */
public class ConfigurationWrapper {
    public final Configuration configuration;

    public ConfigurationWrapper(Configuration configuration) {
        this.configuration = configuration;
    }

    public boolean isOffline() {
        return false;
    }
}
