/*
 * Sorted-set view of a multimap's keys whose backing map is a SortedMap. Ordering queries go to
 * that map, and range views wrap the matching sub-map in a new view with the same owner.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeyView
        extends MultimapKeySet
        implements SortedSet
{
    public final MultimapBase owner;

    @Override
    public final Comparator comparator() {
        // The backing map must be a SortedMap, or the cast in sortedMap throws ClassCastException.
        return sortedMap().comparator();
    }

    @Override
    public final Object first() {
        // On an empty view this throws NoSuchElementException, as SortedMap.firstKey does.
        return sortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        SortedMap headMap = sortedMap().headMap(toElement);
        // The new view stays backed by the same map, so later changes through the owner show up in
        // it.
        return new SortedKeyView(owner, headMap);
    }

    @Override
    public final Object last() {
        return sortedMap().lastKey();
    }
    
    public SortedMap sortedMap() {
        return (SortedMap) backingMap;
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        SortedMap subMap = sortedMap().subMap(fromElement, toElement);
        return new SortedKeyView(owner, subMap);
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        SortedMap tailMap = sortedMap().tailMap(fromElement);
        return new SortedKeyView(owner, tailMap);
    }

    public SortedKeyView(MultimapBase multimap, SortedMap map) {
        super(multimap, map);
        this.owner = multimap;
    }
}
