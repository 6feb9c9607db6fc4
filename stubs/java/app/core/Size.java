package app.core;

/** Stand-in for mapsforge's tile position: the pixel origin of the tile being drawn. */
public final class Size {
    public final MapPoint origin;

    public Size(MapPoint origin) {
        this.origin = origin;
    }

    public MapPoint position() {
        return origin;
    }

    public MapPoint snapshot() {
        return origin;
    }
}
