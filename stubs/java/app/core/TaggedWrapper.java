package app.core;

/** Stand-in for Google Maps' UiSettings: the settings proxy of a map, kept with the kind it was made with. */
public final class TaggedWrapper {
    public final int kind;
    public final Object delegate;

    public TaggedWrapper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
