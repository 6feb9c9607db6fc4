package app.core;

/** Stand-in for the ads SDK's listener of an ad's settings, run on the shared scheduler. */
public final class SettingsListener {
    public final SharedScheduler scheduler;
    public final AdSettings settings;

    public SettingsListener(SharedScheduler scheduler, AdSettings settings) {
        this.scheduler = scheduler;
        this.settings = settings;
    }
}
