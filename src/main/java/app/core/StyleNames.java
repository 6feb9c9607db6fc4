package app.core;

import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Tile source names registered for map sources; a source without an entry is named "osm".
 */
public final class StyleNames {
    public static final StyleNames INSTANCE = new StyleNames();

    public final NavigableMap names = new TreeMap();
}
