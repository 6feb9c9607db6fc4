package app.core;

/** Stand-in for mapsforge's coordinate validation: a latitude or longitude out of range is refused. */
public final class CoordinateChecks {
    private CoordinateChecks() {
    }

    public static double checkLatitude(double latitude) {
        if (Double.isNaN(latitude) || latitude < -90.0 || latitude > 90.0) {
            throw new IllegalArgumentException("invalid latitude: " + latitude);
        }
        return latitude;
    }

    public static double checkLongitude(double longitude) {
        if (Double.isNaN(longitude) || longitude < -180.0 || longitude > 180.0) {
            throw new IllegalArgumentException("invalid longitude: " + longitude);
        }
        return longitude;
    }
}
