/*
 * Immutable latitude/longitude pair, with range checks on construction, ordering by latitude then
 * longitude, and value-based equality and hashing.
 */
package app.core;

import java.util.regex.Pattern;

public final class GeoPoint3 implements Comparable {
    public final double latitude;
    public final double longitude;
    
    static {
        Pattern.compile("");
    }
    
    public GeoPoint3(final double latitude, final double longitude) {
        // Each coordinate is checked before it is stored, so an invalid latitude fails before the
        // longitude is checked.
        CoordinateChecks.checkLatitude(latitude);
        this.latitude = latitude;
        CoordinateChecks.checkLongitude(longitude);
        this.longitude = longitude;
    }

    @Override
    public final int compareTo(Object o) {
        final GeoPoint3 e = (GeoPoint3)o;
        // Orders by latitude first and uses longitude only on ties, so (10, 5) sorts after (9,
        // 50). A NaN coordinate compares neither greater nor less, so the result is 0.
        if (latitude > e.latitude || latitude == e.latitude && longitude > e.longitude) {
            return 1;
        }
        if (latitude < e.latitude || latitude == e.latitude && longitude < e.longitude) {
            return -1;
        }
        return 0;
    }

    @Override
    public final boolean equals(final Object argClass) {
        if (this == argClass) {
            return true;
        }
        if (!(argClass instanceof GeoPoint3)) {
            return false;
        }
        final GeoPoint3 e = (GeoPoint3)argClass;
        // Uses primitive ==, so a NaN coordinate never equals anything except through the identity
        // check above.
        if (latitude != e.latitude) {
            return false;
        }
        return longitude == e.longitude;
    }

    @Override
    public final int hashCode() {
        // Folds each coordinate's bits the same way Double.hashCode does, then combines them as 31
        // * (31 + h(lat)) + h(lng).
        long v = Double.doubleToLongBits(latitude);
        final int n = 31 + (int)(v ^ v >>> 32);
        v = Double.doubleToLongBits(longitude);
        return n * 31 + (int)(v ^ v >>> 32);
    }

    @Override
    public final String toString() {
        return "latitude=" + latitude + ", longitude=" + longitude;
    }
}
