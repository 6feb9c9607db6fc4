package app.core;

/** Stand-in for the ads SDK's dagger provider that an ad view's presenter reads lazily: it makes the value from its source on each call. */
public final class DefaultActivity implements SourceSupplier {
    public final Provider2 source;

    public DefaultActivity(Provider2 source) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
