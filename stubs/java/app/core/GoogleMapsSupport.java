package app.core;

/** Stand-in for the Play Services availability check of the Google Maps renderer: this machine has no Play Services, so Google Maps is never supported. */
public final class GoogleMapsSupport {
    private GoogleMapsSupport() {
    }

    public static boolean isSupported(Object host) {
        return false;
    }
}
