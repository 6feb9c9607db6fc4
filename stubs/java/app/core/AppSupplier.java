package app.core;

/** Stand-in for the ads SDK's dagger factory of the app component, read from a request module. */
public final class AppSupplier implements SourceSupplier {
    public final Context module;

    public AppSupplier(Context module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.app;
    }
}
