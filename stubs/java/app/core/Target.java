package app.core;

/** Stand-in for mapsforge's map element (label, symbol): drawn at the tile origin; ordered by priority. */
public abstract class Target implements Comparable<Target> {
    public int priority;

    public abstract void render(DrawSurface surface, MapPoint origin, PaintCache paintCache);

    /** Where the element lies, in map pixels. */
    public abstract Bounds getBounds();

    public boolean overlaps(Target other) {
        return getBounds().intersects(other.getBounds());
    }

    @Override
    public int compareTo(Target other) {
        return Integer.compare(other.priority, priority);
    }
}
