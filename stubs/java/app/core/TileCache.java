package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for mapsforge's tile cache: rendered tiles by tile, least recently used dropped (and its
 * bitmap released) beyond the capacity.
 */
public final class TileCache {
    public final int capacity;
    public final LinkedHashMap<Tile, CacheValue> tiles = new LinkedHashMap<>(16, 0.75f, true);

    public TileCache(int capacity) {
        this.capacity = capacity;
    }

    public synchronized CacheValue get(Tile tile) {
        return tiles.get(tile);
    }

    public synchronized void put(Tile tile, CacheValue value) {
        CacheValue old = tiles.put(tile, value);
        if (old != null) {
            old.release();
        }
        Iterator<Map.Entry<Tile, CacheValue>> it = tiles.entrySet().iterator();
        while (tiles.size() > capacity && it.hasNext()) {
            it.next().getValue().release();
            it.remove();
        }
    }

    public synchronized void destroy() {
        for (CacheValue value : tiles.values()) {
            value.release();
        }
        tiles.clear();
    }
}
