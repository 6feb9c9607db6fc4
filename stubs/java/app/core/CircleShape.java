package app.core;

/** Stand-in for mapsforge's circle container: centre and radius in pixels. */
public final class CircleShape implements Shape {
    public final MapPoint center;
    public final float radius;

    public CircleShape(MapPoint center, float radius) {
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Kind kind() {
        return Kind.CIRCLE;
    }
}
