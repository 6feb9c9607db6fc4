package app.core;

/**
 * Stand-in for mapsforge's renderer job: a tile (batch) to draw from the map files (store) with the
 * theme being loaded (scale), the display model (style) and the text scale (mode), transparent
 * (partial) or labels only.
 */
public final class LoadRequest extends CacheKey {
    public final Tile batch;
    public final CacheBuilder store;
    public final java.util.concurrent.Future scale;
    public final DisplaySettings style;
    public final float mode;
    public final boolean partial;
    public final boolean labelsOnly;

    public LoadRequest(Tile batch, CacheBuilder store, java.util.concurrent.Future scale, DisplaySettings style, float mode, boolean partial, boolean labelsOnly) {
        super(batch, partial);
        this.batch = batch;
        this.store = store;
        this.scale = scale;
        this.style = style;
        this.mode = mode;
        this.partial = partial;
        this.labelsOnly = labelsOnly;
        this.themeFuture = scale;
        this.textScale = mode;
    }
}
