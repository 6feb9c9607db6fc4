package app.core;

/**
 * Stand-in for mapsforge's overlay layer base that its circle draws on: the display model (tile
 * size) under the name projection, and the draw and centre each overlay gives; the offline map
 * draws its pins through MapLayer/MapViewWidget, not through this.
 */
public abstract class ShapeLayer {
    public DisplaySettings projection = new DisplaySettings();

    /** Draws in the pixels of the canvas, whose top-left corner is topLeft in map pixels at zoom. */
    public abstract void draw(BoundingBox boundingBox, byte zoom, CanvasRenderer canvas, MapPoint topLeft);

    public abstract GeoPoint3 getCenter();
}
