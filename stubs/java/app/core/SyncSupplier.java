package app.core;

/** Stand-in for the ads SDK's dagger factory of the listener set that the signal client syncs. */
public final class SyncSupplier implements SourceSupplier {
    public final Provider2 delegate;

    public SyncSupplier(Provider2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
