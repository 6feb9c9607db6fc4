package app.core;

/** Stand-in for mapsforge's coordinate conversion: map files store degrees as microdegrees. */
public final class CoordinateUtils {
    private CoordinateUtils() {
    }

    public static double microdegreesToDegrees(int coordinate) {
        return coordinate / 1000000.0;
    }
}
