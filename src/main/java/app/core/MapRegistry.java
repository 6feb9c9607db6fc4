package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The map presenters of the stations being shown, by station key (Entry.getKey()). The details
 * offer the favourites row only for a station whose presenter is loading or loaded.
 */
public final class MapRegistry {
    private static final MapRegistry INSTANCE = new MapRegistry();

    public final ConcurrentHashMap presenters = new ConcurrentHashMap();

    public static MapRegistry getInstance() {
        return INSTANCE;
    }
}
