/*
 * Caches reference-counted values in a size-bounded map. A value is retained each time the cache
 * hands it out or stores it, and released when it is replaced or destroyed. Map access goes
 * through methods synchronized on the cache, and registered listeners are notified after every
 * put.
 */
package app.core;

import java.util.Collection;
import java.util.Set;
import java.util.logging.Logger;

/**
 * A cache of reference-counted entries with a fixed maximum number of entries.
 */

public final class LruCache implements CachePolicy {

    public final BoundedLinkedMap map;
    public final ListenerList listeners;
    public static final Logger LOG = Logger.getLogger(LruCache.class.getName());

    /**
     * Creates a new LruCache.
     *
     * @param maxSize the maximum number of entries.
     */
    public LruCache(int maxSize) {
        this.map = new BoundedLinkedMap(maxSize);
        this.listeners = new ListenerList(4);
    }

    @Override
    public final CacheValue get(CacheKey key) {
        return getEntry(key);
    }

    @Override
    public final synchronized CacheValue getEntry(CacheKey key) {
        CacheValue value = (CacheValue) map.get(key);
        // Each hit adds a reference on behalf of the caller, so the count grows by one per
        // successful lookup.
        if (value != null) {
            ((RefCounted) value).retain();
        }
        return value;
    }

    @Override
    public final synchronized void put(CacheKey key, CacheValue value) {
        if (key == null) {
            throw new IllegalArgumentException("key must not be null");
        }
        // Release the entry that is about to be replaced.
        CacheValue old = (CacheValue) map.get(key);
        // The cache's own reference to the previous value is dropped before put replaces it in the
        // map.
        if (old != null) {
            ((RefCounted) old).release();
        }
        Object evictedValue = map.put(key, value);
        // Any non-null result from the map's put is logged as an overwrite.
        if (evictedValue != null) {
            LOG.warning("overwriting cached entry: " + key);
        }
        RefCounted realValue = (RefCounted) value;
        // The cache takes its own reference on the new value. This reference is the one released
        // later, on replacement or in destroy.
        realValue.retain();
        listeners.notifyListeners();
    }

    @Override
    public final synchronized boolean containsKey(CacheKey key) {
        return map.containsKey(key);
    }

    @Override
    public final synchronized void removeAll(Set keys) {
        // Hands the keys to the map's setWorkingSet. This method itself releases no references.
        map.setWorkingSet(keys);
    }

    @Override
    public final synchronized void destroy() {
        for (CacheValue v : (Collection<CacheValue>) map.values()) {
            ((RefCounted) v).release();
        }
        // The map is cleared only after each stored value has been released once.
        map.clear();
    }

    @Override
    public final void addListener(Updatable listener) {
        listeners.addListener(listener);
    }

    @Override
    public final void removeListener(Updatable listener) {
        listeners.removeListener(listener);
    }
}
