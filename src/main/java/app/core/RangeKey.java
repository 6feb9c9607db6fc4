package app.core;

/**
 * A position used as a bound when a station index is sliced by latitude or longitude.
 */
public final class RangeKey {
    public final double longitude;
    public final double latitude;

    public RangeKey(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
