package app.core;

/**
 * Stand-in for mapsforge's display model: tile size in pixels (256 scaled by the user scale
 * factor), the colour filter applied to drawn tiles, the background colour, observable for changes.
 */
public final class DisplaySettings extends ObservableModel {
    public static final int BASE_TILE_SIZE = 256;

    public float scaleFactor = 1.0f;
    public int tileSize = BASE_TILE_SIZE;
    public ImageFilter filter = ImageFilter.NONE;

    public DisplaySettings() {
        super(4);
    }

    /** The map's background colour (mapsforge's default, light grey). */
    public int backgroundColor = 0xffeeeeee;

    public final synchronized int backgroundColor() {
        return backgroundColor;
    }

    public final int getBackgroundColor() {
        return backgroundColor();
    }

    public final synchronized int getTileSize() {
        return tileSize;
    }

    /** Recomputes the tile size after scaleFactor changed; callers hold this object's lock. */
    public final synchronized void updateScale() {
        tileSize = Math.round(BASE_TILE_SIZE * scaleFactor);
    }

    public final void setFilter(ImageFilter filter) {
        synchronized (this) {
            this.filter = filter;
        }
        notifyChanged();
    }
}
