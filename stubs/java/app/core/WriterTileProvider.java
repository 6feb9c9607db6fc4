package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for osmdroid's SQL-cache tile provider: its tile source and cache (fields the loader reads). */
public abstract class WriterTileProvider extends BaseTileProvider {
    public final AtomicReference<TileSource> tileSourceReference = new AtomicReference<>();
    public TileCacheWriter writer;

    public WriterTileProvider(int threadCount, int queueSize) {
        super(threadCount, queueSize);
    }
}
