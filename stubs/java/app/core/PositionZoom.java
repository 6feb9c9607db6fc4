package app.core;

/** Stand-in for mapsforge's map position value: a centre and a zoom level. */
public final class PositionZoom {
    public final GeoPoint3 center;
    public final byte zoomLevel;

    public PositionZoom(GeoPoint3 center, byte zoomLevel) {
        this.center = center;
        this.zoomLevel = zoomLevel;
    }
}
