package app.core;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for osmdroid's file system tile provider: its tile source and file cache (fields the loader reads). */
public abstract class FileStorageTileProvider extends BaseTileProvider {
    public final AtomicReference<TileSource> tileSourceReference = new AtomicReference<>();
    public TileCacheWriter writer;

    public FileStorageTileProvider(int threadCount, int queueSize) {
        super(threadCount, queueSize);
    }
}
