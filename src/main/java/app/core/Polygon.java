package app.core;

/**
 * A country outline: one closed ring of points. contains() is the even-odd (ray casting) test.
 */
public class Polygon {
    public final double[] latitudes;
    public final double[] longitudes;

    public Polygon(double[] latitudes, double[] longitudes) {
        this.latitudes = latitudes;
        this.longitudes = longitudes;
    }

    public boolean contains(double latitude, double longitude) {
        boolean inside = false;
        int n = latitudes.length;
        for (int i = 0, j = n - 1; i < n; j = i++) {
            if ((latitudes[i] > latitude) != (latitudes[j] > latitude)
                    && longitude < (longitudes[j] - longitudes[i]) * (latitude - latitudes[i]) / (latitudes[j] - latitudes[i]) + longitudes[i]) {
                inside = !inside;
            }
        }
        return inside;
    }

    public final boolean contains(GeoPoint point) {
        return contains(point.getLatitude(), point.getLongitude());
    }
}
