package app.core;

import java.util.Map;

/**
 * Stand-in for Guava's MultimapBuilder key factory: makes the map that holds a multimap's keys.
 */
public abstract class KeyMapFactory {
    public abstract Map createMap();
}
