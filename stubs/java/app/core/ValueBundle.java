package app.core;

/** Stand-in for the UMP SDK's consent-request builder made by its dagger factory: its three parts. */
public final class ValueBundle {
    public final SettingsSource settings;
    public final Object value;
    public final ValueRecord record;

    public ValueBundle(SettingsSource settings, Object value, ValueRecord record) {
        this.settings = settings;
        this.value = value;
        this.record = record;
    }
}
