package app.core;

public final class DelegatingSupplier implements ServiceSupplier {
    public final SourceSupplier delegate;

    public DelegatingSupplier(ComponentFactory2 componentFactory2) {
        this.delegate = componentFactory2;
    }

    /**
     * The cast holds because the constructor only stores a ComponentFactory2.
     */
    @Override
    public final Object get() {
        return ((ComponentFactory2) this.delegate).get();
    }
}
