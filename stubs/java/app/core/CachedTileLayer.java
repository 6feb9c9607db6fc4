package app.core;

/** Stand-in for mapsforge's tile layer base: a layer whose tiles are kept in a tile cache. */
public abstract class CachedTileLayer extends MapLayer {
    public final TileCache tileCache;

    public CachedTileLayer(TileCache tileCache) {
        this.tileCache = tileCache;
    }
}
