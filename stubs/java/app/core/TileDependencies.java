package app.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for mapsforge's tile dependencies: the labels a tile drew across its edge into a
 * neighbour (entries: from tile to neighbour to labels), and the tiles being drawn.
 */
public final class TileDependencies {
    public final HashMap entries;
    public final HashSet tracked = new HashSet();

    public TileDependencies(int capacity) {
        entries = new HashMap(capacity);
    }

    public void track(Tile tile) {
        tracked.add(tile);
    }

    public boolean isTracked(Tile tile) {
        return tracked.contains(tile);
    }

    /** The labels that from drew across its edge into to. */
    public Set elementsBetween(Tile from, Tile to) {
        Map byNeighbour = (Map) entries.get(from);
        Set targets = byNeighbour == null ? null : (Set) byNeighbour.get(to);
        return targets == null ? new HashSet() : targets;
    }

    public void add(Tile from, Tile to, Target target) {
        ((Set) ((Map) entries.computeIfAbsent(from, k -> new HashMap())).computeIfAbsent(to, k -> new HashSet())).add(target);
    }
}
