package app.core;

/** Stand-in for osmdroid's tile provider constants. */
public final class MapConstants {
    public static final int defaultMinZoom = 0;

    private MapConstants() {
    }
}
