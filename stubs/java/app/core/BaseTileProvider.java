package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for osmdroid's tile module provider base: a bounded queue of tile requests (the newest
 * wins when full) worked off by its loader on a few threads.
 */
public abstract class BaseTileProvider {
    public final ExecutorService executor;
    public final int queueSize;
    public final LinkedHashMap<Long, TileRequestState> pending = new LinkedHashMap<>();
    public final Map<Long, TileRequestState> working = new LinkedHashMap<>();

    public BaseTileProvider(int threadCount, int queueSize) {
        this.executor = Executors.newFixedThreadPool(threadCount, r -> {
            Thread thread = new Thread(r, getName());
            thread.setDaemon(true);
            return thread;
        });
        this.queueSize = queueSize;
    }

    public abstract void release();

    public abstract int getMinZoom();

    public abstract int getMaxZoom();

    public abstract String getName();

    public abstract String getKey();

    public abstract TileLoader getTileLoader();

    public abstract boolean isEnabled();

    public abstract void setProvider(TileSource tileSource);

    public void loadTileAsync(TileRequestState state) {
        synchronized (pending) {
            // Re-queued tiles move to the end, so the newest requests are served first.
            pending.remove(state.tileIndex);
            pending.put(state.tileIndex, state);
            Iterator<Long> oldest = pending.keySet().iterator();
            while (pending.size() > queueSize && oldest.hasNext()) {
                oldest.next();
                oldest.remove();
            }
        }
        executor.execute(getTileLoader());
    }

    /** The newest queued request that no thread works on yet, now marked as worked on. */
    public TileRequestState nextRequest() {
        synchronized (pending) {
            TileRequestState next = null;
            for (TileRequestState state : pending.values()) {
                if (!working.containsKey(state.tileIndex)) {
                    next = state;
                }
            }
            if (next != null) {
                working.put(next.tileIndex, next);
            }
            return next;
        }
    }

    public void removeTileFromQueue(long tileIndex) {
        synchronized (pending) {
            pending.remove(tileIndex);
            working.remove(tileIndex);
        }
    }

    public void cancelAll() {
        synchronized (pending) {
            pending.clear();
            working.clear();
        }
    }
}
