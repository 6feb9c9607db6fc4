package app.core;

/**
 * The order of the station list around the search point: mode 1 by the fuel's price (stations
 * without it last), then by distance; mode 0 by distance, then by price. Equal stations fall back
 * to their position and id.
 */
public final class StationComparator extends ItemComparator {
    public final int mode;

    public StationComparator(FuelType fuelType, double longitude, double latitude, int mode) {
        super(fuelType, longitude, latitude);
        this.mode = mode;
    }

    /** Distance in km from the search point (minValue = longitude, maxValue = latitude). */
    public final double distanceOf(Entry e) {
        return GeoUtils.distance(maxValue, minValue, e.getLongitude(), e.getLatitude());
    }

    @Override
    public final int compare(Object o1, Object o2) {
        Entry a = (Entry) o1;
        Entry b = (Entry) o2;
        int byPrice = compareByKey(a, b);
        int byDistance = Double.compare(distanceOf(a), distanceOf(b));
        int c = mode == 0 ? (byDistance != 0 ? byDistance : byPrice) : (byPrice != 0 ? byPrice : byDistance);
        return c != 0 ? c : compareItems(a, b);
    }
}
