package app.core;

/** Stand-in for mapsforge's map position value: a centre and a zoom level. */
public final class PositionZoom {
    /** A GeoPoint3 (typed Object until GeoPoint3 is in the build). */
    public final Object center;
    public final byte zoomLevel;

    public PositionZoom(Object center, byte zoomLevel) {
        this.center = center;
        this.zoomLevel = zoomLevel;
    }
}
