package app.core;

public final class FeatureProvider implements ObjectProvider {
    public final FeatureHolder source;

    public FeatureProvider(FeatureHolder source) {
        this.source=source;
    }

    /**
     * The feature passes through WindowUtils.checkNotNull, and get() goes through the same path.
     */
    public final Feature getFeature() {
        final Feature res=(Feature) source.feature;
        WindowUtils.checkNotNull(res);
        return res;
    }

    @Override
    public final Object get() {
        return getFeature();
    }
}
