package app.core;

/** Stand-in for the ads SDK's dagger factory of an ad view's state: it hands out its module's value. */
public final class MapStateFactory implements SourceSupplier {
    public final AdViewModule module;

    public MapStateFactory(AdViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.mapState;
    }
}
