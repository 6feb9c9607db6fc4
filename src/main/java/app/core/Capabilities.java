package app.core;

/**
 * What the device offers the offline map. Location is always offered: the app's location supplier
 * falls back to the platform's LocationManager when Play Services has no fused provider.
 */
public final class Capabilities {
    private Capabilities() {
    }

    public static boolean isAvailable() {
        return true;
    }
}
