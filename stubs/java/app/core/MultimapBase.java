package app.core;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for Guava's AbstractMapBasedMultimap: a map from each key to the collection of its
 * values, with the total number of values.
 */
public abstract class MultimapBase {
    public final Map map;
    public int totalSize;

    public MultimapBase(Map map) {
        this.map = map;
        for (Object values : map.values()) {
            totalSize += ((Collection) values).size();
        }
    }
}
