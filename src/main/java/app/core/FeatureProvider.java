package app.core;

public final class FeatureProvider implements Provider2 {
    public final FeatureHolder source;

    public FeatureProvider(FeatureHolder source) {
        this.source=source;
    }

    /**
     * The feature passes through Preconditions2.checkNotNull, and get() goes through the same path.
     */
    public final Feature getFeature() {
        final Feature res=(Feature) source.feature;
        Preconditions2.checkNotNull(res);
        return res;
    }

    @Override
    public final Object get() {
        return getFeature();
    }
}
