package app.core;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for mapsforge's bitmap LRU map: at most maxSize entries in access order. Past that,
 * the least recently used entry outside the working set is dropped and its value released.
 */
public final class BoundedLinkedMap extends LinkedHashMap {
    public final int maxSize;
    public final Set workingSet = new HashSet();

    public BoundedLinkedMap(int maxSize) {
        super(maxSize + 1, 0.75f, true);
        this.maxSize = maxSize;
    }

    public void setWorkingSet(Set keys) {
        workingSet.clear();
        workingSet.addAll(keys);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        if (size() <= maxSize) {
            return false;
        }
        for (Iterator it = entrySet().iterator(); it.hasNext(); ) {
            final Map.Entry entry = (Map.Entry) it.next();
            if (!workingSet.contains(entry.getKey())) {
                it.remove();
                if (entry.getValue() instanceof RefCounted) {
                    ((RefCounted) entry.getValue()).release();
                }
                break;
            }
        }
        return false;
    }
}
