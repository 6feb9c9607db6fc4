package app.core;

/** Stand-in for the ads SDK's dagger factory of a request's sink, read from its module. */
public final class PreferencesSupplier implements SourceSupplier {
    public final Context module;

    public PreferencesSupplier(Context module) {
        this.module = module;
    }

    @Override
    public ByteSink create() {
        return module.sink;
    }

    @Override
    public Object get() {
        return create();
    }
}
