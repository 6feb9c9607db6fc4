package app.core;

import java.util.Comparator;

/**
 * The orders of the app's sorted collections, by kind: 4 stations by longitude then latitude,
 * 5 by latitude then longitude, 6 by id (station indexes on devices before API 24);
 * 8 geocoders by id, the lower first. Other kinds keep their elements equal.
 */
public final class PriorityComparator implements Comparator<Object> {
    public final int kind;

    public PriorityComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 4:
            case 5: {
                KeyExtractor first = new KeyExtractor(kind == 5 ? 6 : 4);
                KeyExtractor second = new KeyExtractor(kind == 5 ? 7 : 5);
                int c = Double.compare(first.applyAsDouble(a), first.applyAsDouble(b));
                return c != 0 ? c : Double.compare(second.applyAsDouble(a), second.applyAsDouble(b));
            }
            case 6:
                return Long.compare(((Entry) a).getNumericId(), ((Entry) b).getNumericId());
            case 8:
                return Integer.compare(((GeocodeSource) a).getSourceId(), ((GeocodeSource) b).getSourceId());
            default:
                return 0;
        }
    }
}
