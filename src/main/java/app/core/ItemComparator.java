/*
 * Compares station entries in two ways. compareItems gives a total order by longitude, then
 * latitude, then numeric id. compareByKey orders by the price of the sortKey fuel type and places
 * entries that have no price after those that have one.
 */
package app.core;

import java.util.Comparator;

public abstract class ItemComparator implements Comparator {
    public final FuelType sortKey;
    public final double minValue;
    public final double maxValue;

    public ItemComparator(FuelType sortKey, double minValue, double maxValue) {
        this.sortKey = sortKey;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public static final int compareItems(Entry a, Entry b) {
        int cmp = Double.compare(((BaseStation) a).longitude, ((BaseStation) b).longitude);
        if (cmp == 0) {
            cmp = Double.compare(((BaseStation) a).latitude, ((BaseStation) b).latitude);
            if (cmp == 0) {
                // The id is the last tie-breaker, so two entries at the same coordinates still
                // compare non-zero unless their ids match.
                cmp = Long.compare(a.getNumericId(), b.getNumericId());
            }
        }
        return cmp;
    }

    public final int compareByKey(Entry a, Entry b) {
        FuelPrice pa = ((BaseStation) a).getPrice(this.sortKey);
        FuelPrice pb = ((BaseStation) b).getPrice(this.sortKey);
        if (pa == null && pb == null) return 0;
        // Only the sign matters to a sort; with a unpriced and b priced the result is 5, so a goes
        // after b.
        if (pa == null) return 5;
        if (pb == null) return -5;
        int cmp = pa.compareTo(pb);
        if (cmp > 0) return 4;
        if (cmp < 0) return -4;
        return 0;
    }
}
