/*
 * Holds a longitude/latitude pair whose ordering, equality and hash are all driven by the two
 * doubles. compareTo sorts by latitude, then longitude, then class name, while equals and hashCode
 * both use the raw bit patterns, so those two agree with each other.
 */
package app.core;

public class GeoPoint2 implements Locatable {
    public double longitude;
    public double latitude;

    public GeoPoint2(double longitude, double latitude) {
        this.longitude = 0.0;
        this.latitude = 0.0;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    // Orders by latitude first, then longitude, then class name
    @Override
    public final int compareTo(Object other) {
        GeoPoint2 o = (GeoPoint2) other;
        if (latitude < o.latitude) {
            // Latitude differences return plus or minus 2 and longitude differences plus or minus
            // 1; callers should rely only on the sign. If either value is NaN neither test holds,
            // and comparison falls through to the next key.
            return -2;
        }
        if (latitude > o.latitude) {
            return 2;
        }
        if (longitude < o.longitude) {
            return -1;
        }
        if (longitude > o.longitude) {
            return 1;
        }
        // Same coordinates and same class give 0; different subclasses with the same coordinates
        // order by fully qualified class name.
        return getClass().getName().compareTo(other.getClass().getName());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (getClass() != other.getClass()) {
            return false;
        }
        GeoPoint2 otherPoint = (GeoPoint2) other;
        // Bit comparison makes 0.0 and -0.0 unequal and lets NaN equal NaN, unlike ==.
        if (Double.doubleToLongBits(longitude) != Double.doubleToLongBits(otherPoint.longitude)) {
            return false;
        }
        return Double.doubleToLongBits(latitude) == Double.doubleToLongBits(otherPoint.latitude);
    }

    @Override
    public final int hashCode() {
        // Each coordinate's 64 bits are folded into an int by XORing the high and low halves, then
        // combined as 97 * (485 + lon) + lat; overflow simply wraps.
        int hash = 485 + ((int) (Double.doubleToLongBits(longitude) ^ (Double.doubleToLongBits(longitude) >>> 32)));
        return (97 * hash) + ((int) (Double.doubleToLongBits(latitude) ^ (Double.doubleToLongBits(latitude) >>> 32)));
    }
}
