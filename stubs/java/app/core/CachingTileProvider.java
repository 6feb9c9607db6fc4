package app.core;

/** Stand-in for osmdroid's basic tile provider: tiles of one source, read from and saved to a file cache. */
public final class CachingTileProvider {
    public final TileCacheWriter cache;
    public final TileSource source;

    public CachingTileProvider(TileCacheWriter cache, TileSource source) {
        this.cache = cache;
        this.source = source;
    }
}
