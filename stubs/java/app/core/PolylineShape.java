package app.core;

/**
 * Stand-in for mapsforge's polyline container: lines of map pixels, drawn relative to the
 * origin of the tile they are drawn on; shifted caches them once moved there.
 */
public final class PolylineShape implements Shape {
    public final MapPoint[][] points;
    public final Size anchor;
    public MapPoint[][] shifted;

    public PolylineShape(MapPoint[][] points, Size anchor) {
        this.points = points;
        this.anchor = anchor;
    }

    public MapPoint[][] getPoints() {
        return points;
    }

    @Override
    public Kind kind() {
        return Kind.POLYLINE;
    }
}
