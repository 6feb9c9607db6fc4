package app.core;

import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Process-wide registry of extra tile sources by name; empty unless a source is registered.
 */
public final class TileSourceRegistry {
    private static final TileSourceRegistry INSTANCE = new TileSourceRegistry();

    public final ConcurrentSkipListMap sources = new ConcurrentSkipListMap();

    public static TileSourceRegistry getInstance() {
        return INSTANCE;
    }
}
