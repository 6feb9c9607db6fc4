package app.core;

/** Stand-in for the ads SDK's adapter over configuration data: the data it serves. */
public final class ConfigAdapter {
    public final ConfigData data;

    public ConfigAdapter(ConfigData data) {
        this.data = data;
    }
}
