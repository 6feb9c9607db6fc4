package app.core;

/** Stand-in for the ads SDK's dagger factory of an ad view's placement info: it hands out its module's value. */
public final class RegionFactory implements SourceSupplier {
    public final AdViewModule module;

    public RegionFactory(AdViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.region;
    }
}
