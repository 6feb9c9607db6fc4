/*
 * Wraps a Set through ForwardingSetBase and exposes the inherited backingMap as keyed or entry map
 * views. Both views cast backingMap to LinkedHashMap, so they throw ClassCastException if it is
 * any other map.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Set;

public final class OrderedSetView extends ForwardingSetBase implements OrderedSet
{
    public OrderedSetView(final Set set) {
        super(set);
    }

    public KeyedMapView asKeyedMap()
    {
        return new KeyedMapView((LinkedHashMap)this.backingMap);
    }

    public EntryMapView asEntryMap()
    {
        return new EntryMapView((LinkedHashMap)this.backingMap);
    }

    public OrderedSetView() {
        super(1);
    }

    public OrderedSetView(int i) {
        super(i);
    }
}
