/*
 * Lazily created process-wide holder; getInstance is synchronized so concurrent first calls share
 * one instance, and config starts null.
 */
package app.core;

public final class ConfigHolder {
    public static final DefaultConfig3 DEFAULT_CONFIG = new DefaultConfig3(0, false, false, 0, 0);
    public static ConfigHolder instance;
    public DefaultConfig3 config;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }
}
