package app.core;

/** Stand-in for the ads SDK's dagger factory of an ad view's ad data: it hands out its module's value. */
public final class MapDataFactory implements SourceSupplier {
    public final AdViewModule module;

    public MapDataFactory(AdViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.mapData;
    }
}
