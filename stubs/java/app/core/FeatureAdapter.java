package app.core;

/** Stand-in for the ads SDK's signal adapter of a content feature: the wrapped feature it reports. */
public final class FeatureAdapter {
    public final ContentWrapper feature;

    public FeatureAdapter(ContentWrapper feature) {
        this.feature = feature;
    }
}
