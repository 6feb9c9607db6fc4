package app.core;

/** Stand-in for the ads SDK's per-ad settings: whether the ad view's visibility is tracked. */
public final class AdSettings {
    public final boolean trackingEnabled;

    public AdSettings(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
