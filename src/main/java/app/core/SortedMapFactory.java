package app.core;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public final class SortedMapFactory extends KeyMapFactory {

    public final Comparator comparator;

    // factory of maps storing elements according to natural ordering
    public SortedMapFactory(final NaturalOrdering comparator) {
        this.comparator = comparator;
    }

    // creates a map sorted by the comparator
    @Override
    public final Map createMap() {
        // Each call returns a fresh TreeMap, and keys must be comparable by the comparator or
        // insertion throws.
        return new TreeMap<>(comparator);
    }

}
