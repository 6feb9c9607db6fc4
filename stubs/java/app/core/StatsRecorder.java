package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for mapsforge's second-level (file system) tile cache: tiles by job key without a
 * size limit, kept in memory here; each stored tile holds one reference.
 */
public final class StatsRecorder implements CachePolicy {
    public final Map<CacheKey, CacheValue> tiles = new HashMap<>();
    public final List<Updatable> listeners = new ArrayList<>();

    @Override
    public synchronized CacheValue get(CacheKey key) {
        return getEntry(key);
    }

    @Override
    public synchronized CacheValue getEntry(CacheKey key) {
        final CacheValue value = tiles.get(key);
        if (value != null) {
            value.retain();
        }
        return value;
    }

    @Override
    public synchronized boolean containsKey(CacheKey key) {
        return tiles.containsKey(key);
    }

    @Override
    public synchronized void put(CacheKey key, CacheValue value) {
        value.retain();
        final CacheValue old = tiles.put(key, value);
        if (old != null) {
            old.release();
        }
        for (Updatable listener : listeners) {
            listener.onChange();
        }
    }

    /** Every tile stays: this level keeps tiles outside the working set too. */
    @Override
    public void removeAll(Set workingSet) {
    }

    @Override
    public synchronized void destroy() {
        for (CacheValue value : tiles.values()) {
            value.release();
        }
        tiles.clear();
    }

    @Override
    public synchronized void addListener(Updatable listener) {
        listeners.add(listener);
    }

    @Override
    public synchronized void removeListener(Updatable listener) {
        listeners.remove(listener);
    }
}
