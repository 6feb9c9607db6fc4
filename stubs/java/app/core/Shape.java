package app.core;

/** Stand-in for mapsforge's shape container: what is drawn (circle, hillshading fade, polyline). */
public interface Shape {
    /** The shape's kind (ordinal 0 circle, 1 fade, 2 polyline). */
    Kind kind();

    enum Kind {
        CIRCLE,
        FADE,
        POLYLINE
    }
}
