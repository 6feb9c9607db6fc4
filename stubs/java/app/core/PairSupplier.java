package app.core;

/** Stand-in for the ads SDK's dagger provider of two values: both halves are read by the factory. */
public final class PairSupplier implements ValueProvider {
    public final Provider2 first;
    public final Provider2 second;

    public PairSupplier(Provider2 first, Provider2 second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        return new Object[] {first.get(), second.get()};
    }
}
