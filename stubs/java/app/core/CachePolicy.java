package app.core;

import java.util.Set;

/**
 * Stand-in for mapsforge's tile cache interface: rendered tiles by job key. removeAll takes the
 * working set, the keys in view, which a cache keeps rather than evicts.
 */
public interface CachePolicy {
    CacheValue get(CacheKey key);

    CacheValue getEntry(CacheKey key);

    boolean containsKey(CacheKey key);

    void put(CacheKey key, CacheValue value);

    void removeAll(Set workingSet);

    void destroy();

    void addListener(Updatable listener);

    void removeListener(Updatable listener);
}
