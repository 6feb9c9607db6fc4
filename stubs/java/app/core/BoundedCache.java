package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the map-file reader's index cache: keeps the most recently used entries up to a capacity. */
public final class BoundedCache extends LinkedHashMap {
    public final int capacity;

    public BoundedCache(int capacity) {
        super(16, 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        return size() > capacity;
    }
}
