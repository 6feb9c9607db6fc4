package app.core;

/** Stand-in for the ads SDK's listener over a raw configuration: the configuration it serves. */
public final class ConfigWrapper {
    public final RawConfig config;

    public ConfigWrapper(RawConfig config) {
        this.config = config;
    }
}
