package app.core;

/**
 * A geocoder's error answer.
 */
public final class GeocodeException extends Exception {
    public GeocodeException(String message) {
        super(message);
    }
}
