package app.core;

/**
 * Distances on the earth's surface and the degree spans of a radius, in kilometres. The distance
 * methods take the first point latitude first and the second point longitude first, the order in
 * which the stations and parsers pass (own position, then the other point's longitude, latitude).
 */
public final class GeoUtils {
    public static final double EARTH_RADIUS_KM = 6371.0;
    public static final double KM_PER_DEGREE = Math.PI * EARTH_RADIUS_KM / 180.0;
    /** Kilometres per unit of the "distance" setting, in the setting's order: km, miles. */
    public static final double[] DISTANCE_FACTORS = {1.0, 1.609344};

    private GeoUtils() {
    }

    /** Great-circle (haversine) distance in km between (lat1, lon1) and (lat2, lon2). */
    public static double distance(double lat1, double lon1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_KM * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double distanceKm(double lat1, double lon1, double lon2, double lat2) {
        return distance(lat1, lon1, lon2, lat2);
    }

    public static double distanceBetween(double lat1, double lon1, double lon2, double lat2) {
        return distance(lat1, lon1, lon2, lat2);
    }

    /** Degrees of latitude that a radius spans. */
    public static double latitudeDelta(double radiusKm) {
        return radiusKm / KM_PER_DEGREE;
    }

    /** Degrees of longitude that a radius spans at the given latitude. */
    public static double longitudeDelta(double radiusKm, double latitude) {
        return radiusKm / (KM_PER_DEGREE * Math.cos(Math.toRadians(latitude)));
    }

    public static double latDelta(double radiusKm) {
        return latitudeDelta(radiusKm);
    }

    public static double lonDelta(double radiusKm, double latitude) {
        return longitudeDelta(radiusKm, latitude);
    }

    public static double latitudeSpan(double radiusKm) {
        return latitudeDelta(radiusKm);
    }

    public static double longitudeSpan(double radiusKm, double latitude) {
        return longitudeDelta(radiusKm, latitude);
    }

    public static double span(double radiusKm) {
        return latitudeDelta(radiusKm);
    }

    public static double scaledSpan(double radiusKm, double latitude) {
        return longitudeDelta(radiusKm, latitude);
    }

    // Preconditions the map code checks under this name (GoogleMapDelegate, SheetLabel).

    /** Map calls must come from the main thread. */
    public static void checkMainThread(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** A factory or service used before it was set up. */
    public static void checkInitialized(Object value, String message) {
        if (value == null) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
