package app.core;

import java.util.List;

/**
 * Stand-in for mapsforge's way container: a way's lines in map pixels, for the tiles it is drawn
 * on; closed when its first line ends where it starts.
 */
public final class PolylineContainer {
    public final MapPoint[][] coordinates;
    public final Tile upperLeft;
    public final Tile lowerRight;
    public final List tags;
    public final byte layer;
    public final boolean closed;

    public PolylineContainer(Way way, Tile upperLeft, Tile lowerRight) {
        this(project(way.points, upperLeft), upperLeft, lowerRight, way.tags, way.layer);
    }

    public PolylineContainer(MapPoint[] coordinates, Tile upperLeft, Tile lowerRight, List tags) {
        this(new MapPoint[][]{coordinates}, upperLeft, lowerRight, tags, (byte) 0);
    }

    private PolylineContainer(MapPoint[][] coordinates, Tile upperLeft, Tile lowerRight, List tags, byte layer) {
        this.coordinates = coordinates;
        this.upperLeft = upperLeft;
        this.lowerRight = lowerRight;
        this.tags = tags;
        this.layer = layer;
        MapPoint[] first = coordinates.length > 0 ? coordinates[0] : new MapPoint[0];
        this.closed = first.length > 2 && first[0].x == first[first.length - 1].x && first[0].y == first[first.length - 1].y;
    }

    private static MapPoint[][] project(GeoPoint3[][] points, Tile tile) {
        long mapSize = MercatorProjection.mapSize(tile.zoomLevel, tile.tileSize);
        MapPoint[][] lines = new MapPoint[points.length][];
        for (int i = 0; i < points.length; i++) {
            lines[i] = new MapPoint[points[i].length];
            for (int j = 0; j < points[i].length; j++) {
                lines[i][j] = new MapPoint(MercatorProjection.toPixelX(points[i][j].longitude, mapSize),
                        MercatorProjection.toPixelY(points[i][j].latitude, mapSize));
            }
        }
        return lines;
    }
}
