package app.core;

/** Stand-in for osmdroid's geographic point interface. */
public interface IGeoPoint {
    double getLatitude();

    double getLongitude();
}
