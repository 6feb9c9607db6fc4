package app.core;

/** Stand-in for mapsforge's Point: a pixel position (x, y) of the map's drawing. */
public final class MapPoint {
    public final double x;
    public final double y;

    public MapPoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public MapPoint offset(double dx, double dy) {
        return new MapPoint(x + dx, y + dy);
    }

    public double distance(MapPoint other) {
        return Math.hypot(x - other.x, y - other.y);
    }
}
