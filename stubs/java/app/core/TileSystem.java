package app.core;

/**
 * Stand-in for osmdroid's tile system (Web Mercator): fractions of the world map for a longitude
 * or latitude, map pixels, and the clamping and wrapping the projection uses. The world is
 * tileSize * 2^zoom pixels wide.
 */
public final class TileSystem {
    public static final double MAX_LATITUDE = 85.05112877980658;
    public static final double MIN_LATITUDE = -85.05112877980658;

    public static int tileSize = 256;

    /** Horizontal position 0..1 of a longitude; clamped when the map wraps. */
    public static double getX01FromLongitude(double longitude, boolean wrap) {
        if (wrap) {
            longitude = clip(longitude, -180.0, 180.0);
        }
        final double x = (longitude + 180.0) / 360.0;
        return wrap ? clip(x, 0.0, 1.0) : x;
    }

    /** Vertical position 0..1 (north to south) of a latitude; clamped when the map wraps. */
    public static double getY01FromLatitude(double latitude, boolean wrap) {
        if (wrap) {
            latitude = clip(latitude, MIN_LATITUDE, MAX_LATITUDE);
        }
        final double sin = Math.sin(Math.toRadians(latitude));
        final double y = 0.5 - Math.log((1.0 + sin) / (1.0 - sin)) / (4.0 * Math.PI);
        return wrap ? clip(y, 0.0, 1.0) : y;
    }

    /** A map pixel, kept inside the map when it wraps. */
    public static long toPixel(double value, double mapSize, boolean wrap) {
        return (long) Math.floor(wrap ? clip(value, 0.0, mapSize) : value);
    }

    public static double clip(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }

    /** Brings value into [min, max] by adding or taking whole intervals. */
    public static double wrap(double value, double min, double max, double interval) {
        while (value < min) {
            value += interval;
        }
        while (value > max) {
            value -= interval;
        }
        return value;
    }

    public static int truncateToInt(long value) {
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, value));
    }
}
