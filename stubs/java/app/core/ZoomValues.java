package app.core;

/** Stand-in for mapsforge's view dimension: width and height of the map view (or a frame) in pixels. */
public final class ZoomValues {
    public final int width;
    public final int height;

    public ZoomValues(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The middle of the area, in pixels from its top-left corner. */
    public MapPoint center() {
        return new MapPoint(width / 2.0, height / 2.0);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ZoomValues && ((ZoomValues) o).width == width && ((ZoomValues) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }
}
