package app.core;

/**
 * A map's centre as read back from the map view. The main screen stores it on stop as the
 * location for the next start.
 */
public final class MapCenter {
    public final double latitude;
    public final double longitude;

    public MapCenter(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
