package app.core;

/** Stand-in for the ads SDK's set-binding factories (kind numbers the binding): each hands out its set's values in a Repository. */
public final class ListProviders {
    public static SourceSupplier create(SetProvider set, int kind) {
        return () -> new Repository(set.get());
    }
}
