package app.core;

/**
 * Stand-in for osmdroid's bounding box: north, east, south, west in degrees. West greater than
 * east means the box spans the antimeridian.
 */
public final class GeoBounds {
    public double north;
    public double east;
    public double south;
    public double west;

    public GeoBounds() {
    }

    public GeoBounds(double north, double east, double south, double west) {
        set(north, east, south, west);
    }

    public void set(double north, double east, double south, double west) {
        this.north = north;
        this.east = east;
        this.south = south;
        this.west = west;
    }

    public double getCenterLongitude() {
        double center = (east + west) / 2.0;
        if (east < west) {
            // across the antimeridian the middle lies on the other side
            center += 180.0;
            if (center > 180.0) {
                center -= 360.0;
            }
        }
        return center;
    }
}
