package app.core;

/** Stand-in for the ads SDK's dagger factory of a request's settings, read from its module. */
public final class SettingsSupplier implements SourceSupplier {
    public final Context module;

    public SettingsSupplier(Context module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.settings;
    }
}
