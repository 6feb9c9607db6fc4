package app.core;

/** Stand-in for mapsforge's view dimension: width and height of the map view in pixels. */
public final class ZoomValues {
    public final int width;
    public final int height;

    public ZoomValues(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
