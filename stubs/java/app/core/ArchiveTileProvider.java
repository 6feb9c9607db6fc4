package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for osmdroid's archive tile provider: its tile source and archive files (fields the loader reads). */
public abstract class ArchiveTileProvider extends BaseTileProvider {
    public final AtomicReference<TileSource> tileSourceReference = new AtomicReference<>();
    public final List<Object> archives = new ArrayList<>();

    public ArchiveTileProvider(int threadCount, int queueSize) {
        super(threadCount, queueSize);
    }
}
