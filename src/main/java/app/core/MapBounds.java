package app.core;

/**
 * A box of coordinates a map is zoomed to (built by BoundsBuilder). West can be greater than
 * east when the box spans the antimeridian.
 */
public final class MapBounds {
    public final double west;
    public final double south;
    public final double east;
    public final double north;

    public MapBounds(double west, double south, double east, double north) {
        this.west = west;
        this.south = south;
        this.east = east;
        this.north = north;
    }
}
