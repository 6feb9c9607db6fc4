/*
 * Indexes entries for two queries: a bounding-box search around a point and a lookup by ids
 * through entryMap. The two box sets are ConcurrentSkipListSets compared against RangeKey bounds,
 * while createSortedSet orders by a long key. Each query runs a ListCallable while holding the
 * shared ReentrantLock, builds its candidates, sets each candidate's distance from the query
 * point, passes them to onSetFiltered, then applies the FuelType filter.
 */
package app.core;

import android.os.Build;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public abstract class RangeIndex {
    public final ConcurrentSkipListSet primarySet;
    public final ConcurrentSkipListSet secondarySet;
    public final LockHolder lock = new LockHolder(5);
    public NavigableSet sortedSet;
    public final TreeMap entryMap;

    public abstract ConcurrentSkipListSet createSet() throws JSONException;

    public RangeIndex() {
        this.sortedSet = createSortedSet();
        // Comparator.comparingDouble and thenComparingDouble need API 24 on Android, so older
        // devices use PriorityComparator variants instead.
        if (Build.VERSION.SDK_INT >= 24) {
            this.primarySet = new ConcurrentSkipListSet(Comparator.comparingDouble(new KeyExtractor(6)).thenComparingDouble(new KeyExtractor(7)));
        } else {
            this.primarySet = new ConcurrentSkipListSet(new PriorityComparator(5));
        }
        if (Build.VERSION.SDK_INT >= 24) {
            this.secondarySet = new ConcurrentSkipListSet(Comparator.comparingDouble(new KeyExtractor(4)).thenComparingDouble(new KeyExtractor(5)));
        } else {
            this.secondarySet = new ConcurrentSkipListSet(new PriorityComparator(4));
        }
        this.entryMap = new TreeMap();
    }

    public static ConcurrentSkipListSet createSortedSet() {
        return Build.VERSION.SDK_INT >= 24
                ? new ConcurrentSkipListSet(Comparator.comparingLong(new LongKeyExtractor(1)))
                : new ConcurrentSkipListSet(new PriorityComparator(6));
    }

    /**
     * Hook that does nothing here; subclasses may override it to inspect or trim the candidates
     * before filtering.
     */
    public void onSetFiltered(NavigableSet navigableSet, double longitude, double latitude) {
    }

    public final ConcurrentSkipListSet queryRange(FuelType filter, boolean descending, double longitude, double latitude, double radius) throws Exception {
        // Spans are half-widths: with latitude 10 and a latitudeSpan of 0.5, the primary bounds
        // are (longitude, 9.5) and (longitude, 10.5), both exclusive. The longitude span also
        // depends on latitude.
        double latitudeSpan = GeoUtils.latitudeSpan(radius);
        double longitudeSpan = GeoUtils.longitudeSpan(radius, latitude);
        ListCallable actionCallable = new ListCallable(3, this);
        LockHolder lockHolder = this.lock;
        ((ReentrantLock) lockHolder.target).lock();
        Object result;
        try {
            result = actionCallable.call();
        } finally {
            ((ReentrantLock) lockHolder.target).unlock();
        }
        NavigableSet navigableSet = (NavigableSet) result;
        // The primary range varies only the latitude of its bounds and the secondary only the
        // longitude, so the copy intersected by retainAll holds the candidates inside the box.
        // Copying into a TreeSet first leaves the index sets untouched.
        TreeSet treeSet = new TreeSet(this.primarySet.subSet(new RangeKey(longitude, latitude - latitudeSpan), false, new RangeKey(longitude, latitude + latitudeSpan), false));
        treeSet.retainAll(this.secondarySet.subSet(new RangeKey(longitude - longitudeSpan, latitude), false, new RangeKey(longitudeSpan + longitude, latitude), false));
        Iterator it = treeSet.iterator();
        while (it.hasNext()) {
            ((GasStation2) ((Entry) it.next())).setDistanceUnit(latitude, longitude);
        }
        onSetFiltered(treeSet, longitude, latitude);
        ConcurrentSkipListSet createEmptySet = OpeningHoursFactory.createEmptySet();
        createEmptySet.addAll(treeSet);
        // Candidates are copied into a fresh set, filtered by fuel type, limited by filterByRange
        // using the radius and the point, and reversed only when descending is true.
        ConcurrentSkipListSet filterByRange = OpeningHoursFactory.filterByRange(OpeningHoursFactory.applyFilter(createEmptySet, filter), radius, latitude, longitude);
        return descending
                ? OpeningHoursFactory.descending(filterByRange)
                : filterByRange;
    }

    /**
     * Coordinates come latitude first here, the reverse of queryRange's parameter order.
     */
    public final ConcurrentSkipListSet queryByIds(Collection collection, FuelType filter, double latitude, double longitude) throws Exception {
        ListCallable actionCallable = new ListCallable(3, this);
        LockHolder lockHolder = this.lock;
        ((ReentrantLock) lockHolder.target).lock();
        Object result;
        try {
            result = actionCallable.call();
        } finally {
            ((ReentrantLock) lockHolder.target).unlock();
        }
        NavigableSet navigableSet = (NavigableSet) result;
        ConcurrentSkipListSet createSortedSet = createSortedSet();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Ids missing from entryMap are skipped; entries sharing a long key collapse into one,
            // since the set is ordered by that key alone.
            Entry collector = (Entry) this.entryMap.get(((Identifiable) it.next()).getKey());
            if (collector != null) {
                createSortedSet.add(collector);
            }
        }
        Iterator it2 = createSortedSet.iterator();
        while (it2.hasNext()) {
            ((GasStation2) ((Entry) it2.next())).setDistanceUnit(latitude, longitude);
        }
        onSetFiltered(createSortedSet, longitude, latitude);
        ConcurrentSkipListSet createEmptySet = OpeningHoursFactory.createEmptySet();
        createEmptySet.addAll(createSortedSet);
        return OpeningHoursFactory.applyFilter(createEmptySet, filter);
    }
}
