package app.core;

/** Stand-in for the ads SDK's dagger module of a native ad's source. */
public final class NativeAdSourceModule implements ValueProvider {
    public final NativeAdSource source;

    public NativeAdSourceModule(NativeAdSource source) {
        this.source = source;
    }

    public NativeAdSource provide() {
        return source;
    }

    @Override
    public Object get() {
        return source;
    }
}
