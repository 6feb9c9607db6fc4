package app.core;

/** Stand-in for mapsforge's job key: one tile, drawn with or without transparency. */
public class CacheKey {
    public final Tile tile;
    public final boolean hasAlpha;
    // Set on a renderer job (see MainTabs' render context): the render theme being loaded and the
    // text scale to draw with. Not part of the key.
    public java.util.concurrent.Future themeFuture;
    public float textScale = 1.0f;

    public CacheKey(Tile tile, boolean hasAlpha) {
        this.tile = tile;
        this.hasAlpha = hasAlpha;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && ((CacheKey) o).tile.equals(tile) && ((CacheKey) o).hasAlpha == hasAlpha;
    }

    @Override
    public int hashCode() {
        return tile.hashCode() * 31 + (hasAlpha ? 1 : 0);
    }
}
