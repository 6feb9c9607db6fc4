package app.core;

/**
 * A latitude/longitude pair, latitude first. The search code reads it as lat/lng, the details
 * screen as latitude/longitude.
 */
public final class LatLng2 {
    public final double lat;
    public final double lng;
    public final double latitude;
    public final double longitude;

    public LatLng2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
        this.latitude = lat;
        this.longitude = lng;
    }

    @Override
    public final String toString() {
        return lat + "," + lng;
    }
}
