package app.core;

/** Stand-in for the Google Maps renderer check of a map host; its one caller, ViewHelpers.getTileSourceName, has none, and it answers false (the osmdroid names). */
public final class GoogleMapsSupport {
    private GoogleMapsSupport() {
    }

    public static boolean isSupported(Object host) {
        return false;
    }
}
