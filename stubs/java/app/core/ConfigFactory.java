package app.core;

/** Stand-in for the ads SDK's dagger factory of an ad view's configuration: it hands out its module's value. */
public final class ConfigFactory implements SourceSupplier {
    public final AdViewModule module;

    public ConfigFactory(AdViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.config;
    }
}
