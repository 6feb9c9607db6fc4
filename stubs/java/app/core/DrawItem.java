package app.core;

/** Stand-in for mapsforge's shape-and-paint pair; style 2 draws a polyline as a smooth curve, tolerance drops close points. */
public final class DrawItem {
    public final Shape shape;
    public final PaintHolder paint;
    public float tolerance;
    public int style;

    public DrawItem(Shape shape, PaintHolder paint) {
        this.shape = shape;
        this.paint = paint;
    }
}
