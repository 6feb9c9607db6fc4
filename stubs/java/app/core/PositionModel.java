package app.core;

/** Stand-in for mapsforge's map position interface: the centre and zoom of a map. */
public interface PositionModel {
    GeoPoint3 getPosition();

    byte getZoom();
}
