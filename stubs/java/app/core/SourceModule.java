package app.core;

/** Stand-in for a bundled dagger module whose field SourceValueProvider hands out. */
public final class SourceModule {
    public final Object value;

    public SourceModule(Object value) {
        this.value = value;
    }
}
