package app.core;

/** Stand-in for the ads SDK's dagger module of an ad's settings. */
public final class AdSettingsModule implements ValueProvider {
    public final AdSettings settings;

    public AdSettingsModule(AdSettings settings) {
        this.settings = settings;
    }

    @Override
    public AdSettings get() {
        return settings;
    }
}
