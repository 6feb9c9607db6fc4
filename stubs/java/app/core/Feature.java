package app.core;

/** Stand-in for the object a bundled dagger module hands out through FeatureProvider; none of its members is used here. */
public final class Feature {
}
