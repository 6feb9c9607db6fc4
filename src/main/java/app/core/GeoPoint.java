package app.core;

/**
 * A latitude/longitude point. Map items extend it so every map backend can read their position;
 * the country outlines test points given this way.
 */
public class GeoPoint implements IGeoPoint {
    public double latitude;
    public double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final double getLongitude() {
        return longitude;
    }
}
