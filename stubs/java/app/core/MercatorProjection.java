package app.core;

/**
 * Stand-in for mapsforge's spherical Mercator helpers: degrees to pixels on a square world map
 * of mapSize pixels and back.
 */
public final class MercatorProjection {
    private MercatorProjection() {
    }

    /** The world map's width in pixels at a zoom level: tileSize times 2^zoom. */
    public static long mapSize(byte zoom, int tileSize) {
        if (zoom < 0) {
            throw new IllegalArgumentException("zoom level must not be negative: " + zoom);
        }
        return (long) tileSize << zoom;
    }

    public static double toPixelX(double longitude, long mapSize) {
        return (longitude + 180.0) / 360.0 * mapSize;
    }

    public static double toPixelY(double latitude, long mapSize) {
        final double sin = Math.sin(Math.toRadians(latitude));
        final double y = 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
        return Math.min(Math.max(0.0, y * mapSize), mapSize);
    }

    public static double fromPixelX(double pixelX, long mapSize) {
        return 360.0 * (pixelX / mapSize) - 180.0;
    }

    public static double fromPixelY(double pixelY, long mapSize) {
        final double y = 0.5 - pixelY / mapSize;
        return 90.0 - 360.0 * Math.atan(Math.exp(-y * 2.0 * Math.PI)) / Math.PI;
    }
}
