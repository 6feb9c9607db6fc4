package app.core;

/** Stand-in for the Play Services feature constants SdkConstants lists (names from its locals). */
public final class FeatureSet {
    public static final ApiFeature PRIMARY = new ApiFeature("transport_caps_monitor", 1);
    public static final ApiFeature SECONDARY = new ApiFeature("get_caps_monitor", 1);

    private FeatureSet() {
    }
}
