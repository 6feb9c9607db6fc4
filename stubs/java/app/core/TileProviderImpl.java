package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for osmdroid's in-memory tile cache: decoded tiles by tile index, least recently used
 * dropped first; downloader holds the indexes being fetched.
 */
public final class TileProviderImpl {
    public final LruCache<Long, Bitmap> tiles;
    public final Set<Long> downloader = new HashSet<>();
    public boolean highResolution = false;
    public boolean preloading = true;

    public TileProviderImpl(int capacity) {
        this.tiles = new LruCache<>(capacity);
    }

    public synchronized Bitmap get(long tileIndex) {
        return tiles.get(tileIndex);
    }

    public synchronized void put(long tileIndex, Bitmap bitmap) {
        tiles.put(tileIndex, bitmap);
    }

    public synchronized void clear() {
        tiles.evictAll();
        downloader.clear();
    }

    /** Drops the older half, keeping what was drawn last. */
    public synchronized void trim() {
        tiles.trimToSize(tiles.maxSize() / 2);
    }
}
