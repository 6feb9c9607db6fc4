package app.core;

/**
 * A municipality near a search point: its name and distance in km.
 */
public final class GeoMatch {
    public final String name;
    public final double distance;

    public GeoMatch(String name, double distance) {
        this.name = name;
        this.distance = distance;
    }
}
