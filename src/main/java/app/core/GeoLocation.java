package app.core;

import android.location.Location;

/**
 * A fixed location (the default, a stored or a searched place) in the form the location code and
 * the search read, built longitude first.
 */
public final class GeoLocation extends Location {
    public GeoLocation(double longitude, double latitude) {
        super("fixed");
        setLongitude(longitude);
        setLatitude(latitude);
    }
}
