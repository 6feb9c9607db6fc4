package app.core;

/** Stand-in for the bundled dagger module that holds the Feature FeatureProvider hands out. */
public final class FeatureHolder {
    public final Feature feature;

    public FeatureHolder(Feature feature) {
        this.feature = feature;
    }
}
