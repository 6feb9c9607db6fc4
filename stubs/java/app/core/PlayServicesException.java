package app.core;

/** Stand-in for Play services' "not available" failure (GooglePlayServicesNotAvailableException). */
public class PlayServicesException extends Exception {
    public final int errorCode;

    public PlayServicesException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
