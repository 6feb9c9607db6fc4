package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for mapsforge's LRU cache: a map in access order that drops its eldest entry once it
 * holds more than maxEntries.
 */
public class TaskBase extends LinkedHashMap {
    public final int maxEntries;

    public TaskBase(int capacity) {
        super(capacity + 1, 0.75f, true);
        this.maxEntries = capacity;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        return size() > maxEntries;
    }
}
