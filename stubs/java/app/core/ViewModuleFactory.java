package app.core;

/** Stand-in for the ads SDK's dagger factory of an ad view's view: it hands out its module's value. */
public final class ViewModuleFactory implements SourceSupplier {
    public final AdViewModule module;

    public ViewModuleFactory(AdViewModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.view;
    }
}
