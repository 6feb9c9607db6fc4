package app.core;

/**
 * Stand-in for mapsforge's bounding box: minimum and maximum latitude and longitude in degrees.
 */
public final class BoundingBox {
    public final double minLatitude;
    public final double minLongitude;
    public final double maxLatitude;
    public final double maxLongitude;

    public BoundingBox(double minLatitude, double minLongitude, double maxLatitude, double maxLongitude) {
        CoordinateChecks.checkLatitude(minLatitude);
        CoordinateChecks.checkLongitude(minLongitude);
        CoordinateChecks.checkLatitude(maxLatitude);
        CoordinateChecks.checkLongitude(maxLongitude);
        if (minLatitude > maxLatitude) {
            throw new IllegalArgumentException("invalid latitude range: " + minLatitude + ' ' + maxLatitude);
        }
        if (minLongitude > maxLongitude) {
            throw new IllegalArgumentException("invalid longitude range: " + minLongitude + ' ' + maxLongitude);
        }
        this.minLatitude = minLatitude;
        this.minLongitude = minLongitude;
        this.maxLatitude = maxLatitude;
        this.maxLongitude = maxLongitude;
    }

    /** The middle of the box, as the map centres on it. */
    public GeoPoint3 getCenter() {
        return new GeoPoint3(minLatitude + (maxLatitude - minLatitude) / 2, minLongitude + (maxLongitude - minLongitude) / 2);
    }

    /** The box in the pixels of the given tile (its top-left corner is 0, 0). */
    public Bounds boundsFor(Tile tile) {
        long mapSize = MercatorProjection.mapSize(tile.zoomLevel, tile.tileSize);
        MapPoint origin = tile.getOrigin();
        return new Bounds(MercatorProjection.toPixelX(minLongitude, mapSize) - origin.x,
                MercatorProjection.toPixelY(maxLatitude, mapSize) - origin.y,
                MercatorProjection.toPixelX(maxLongitude, mapSize) - origin.x,
                MercatorProjection.toPixelY(minLatitude, mapSize) - origin.y);
    }

    public boolean contains(double latitude, double longitude) {
        return minLatitude <= latitude && maxLatitude >= latitude
                && minLongitude <= longitude && maxLongitude >= longitude;
    }
}
