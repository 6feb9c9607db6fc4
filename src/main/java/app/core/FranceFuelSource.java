/*
 * Serves French fuel stations for six fuel types from a per-instance StationCache. Both query
 * paths first run a ListCallable over the cache while holding the cache's ReentrantLock, and only
 * then read the cache's latitude, longitude and id indexes. searchStations takes the stations
 * inside a bounding box derived from the radius, sets each one's distance to the query point,
 * filters by fuel and radius and sorts if asked. fetchStations looks up given records by numeric
 * id and filters only by fuel. Note that searchStations takes longitude before latitude while
 * fetchStations takes latitude first.
 */
package app.core;

import at.mivania.android.gasstations.R;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.locks.ReentrantLock;

public final class FranceFuelSource extends BaseStationSource {
    public static final FuelType[] fuelTypes;

    public static final String[] fuelNames;
    /** The data source shown with the French stations. */
    public static final ObjectHolder source;

    static {
        // fuelTypes and fuelNames are parallel arrays that the static block below pairs by
        // position, so both must keep the same length and order.
        fuelTypes = new FuelType[]{FuelType.DIESEL, FuelType.SUPER95, FuelType.E85, FuelType.AUTOGASLPG, FuelType.SUPER95E10, FuelType.SUPER98};
        final String[] labels = new String[]
                {
                        "Gazole", "SP95", "E85", "GPLc", "SP95-E10", "SP98"
                };
        fuelNames = labels;
        source = ObjectHolder.create("Mi\u00c9co", "https://www.prix-carburants.gouv.fr", null);
    }

    public static final EnumMap<FuelType, Integer> fuelIndexes = new EnumMap<>(FuelType.class);
    public static final EnumMap<FuelType, String> fuelLabels = new EnumMap<>(FuelType.class);
    public static final EnumSet<FuelType> allFuels = EnumSet.noneOf(FuelType.class);

    static {
        for (int i = 0; i < fuelTypes.length; i++) {
            allFuels.add(fuelTypes[i]);
            // Indexes start at 1, so DIESEL maps to 1 and SUPER98 to 6.
            fuelIndexes.put(fuelTypes[i], i + 1);
            fuelLabels.put(fuelTypes[i], fuelNames[i]);
        }
    }

    public final StationCache cache = new StationCache(1);

    /**
     * Stays null until getRegion loads it.
     */
    public Polygon provider = null;

    public FranceFuelSource() {
        super("prix-carburants.gouv.fr");
    }

    @Override
    public final Throwable createError(final Exception e) {
        return ErrorFactory.wrap(R.string.france, name, e);
    }

    @Override
    public final Polygon getRegion() {
        try {
            // Loaded on first use; if loading throws, the exception is dropped and null is
            // returned, and the next call tries again because provider is still null.
            if (provider == null)
                provider = PolygonLoader.getPolygon("france");
        } catch (Exception ignore) {
        }
        return provider;
    }

    @Override
    public final ConcurrentSkipListSet searchStations(final FuelType fuelType, final boolean sortByDistance, final double longitude, final double latitude, final double radius) throws Exception {
        checkSearchArguments(fuelType, sortByDistance, longitude, latitude);

        // An unsupported fuel gets an empty set before the cache is touched.
        if (!allFuels.contains(fuelType)) {
            return OpeningHoursFactory.newSet();
        }
        final StationCache localCache = this.cache;
        // The latitude delta depends only on the radius, while the longitude delta also depends on
        // the latitude.
        final double deltaLatitude = GeoUtils.latitudeDelta(radius);
        final double deltaLongitude = GeoUtils.longitudeDelta(radius, latitude);

        final LockHolder lockHolder = (LockHolder) localCache.lockHolder;
        final ListCallable loader = new ListCallable(2, localCache);
        ((ReentrantLock) lockHolder.target).lock();
        Object loaded;
        try {
            loaded = loader.call();
        } finally {
            ((ReentrantLock) lockHolder.target).unlock();
        }
        final NavigableSet cityCache = (NavigableSet) loaded;
        // Bounding box of plus or minus deltaLatitude by plus or minus deltaLongitude around the
        // point, both ends exclusive. The id 0 records only act as range bounds. The latitude
        // slice is copied, so the retainAll below leaves the cached index whole.
        final NavigableSet distances = new java.util.TreeSet(((NavigableSet) localCache.latitudeIndex).subSet(new GeoRecord(0L, latitude - deltaLatitude, longitude), false, new GeoRecord(0L, latitude + deltaLatitude, longitude), false));

        final NavigableSet longitudes = ((NavigableSet) localCache.longitudeIndex)
                .subSet(new GeoRecord(0L, latitude, longitude - deltaLongitude), false, new GeoRecord(0L, latitude, deltaLongitude + longitude), false);
        // The intersection keeps only records present in both slices, matched by GeoRecord
        // equality.
        distances.retainAll(longitudes);

        final ConcurrentSkipListSet<BaseStation> rslt = OpeningHoursFactory.newSet();
        StationCache.copyStations(distances, rslt);

        // Distances are set here, before the fuel filter, the radius filter and the optional sort
        // run below.
        for (final BaseStation cityRecord : rslt)
            ((BaseStation) cityRecord).setDistanceUnit(latitude, longitude);

        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.filterByFuel(rslt, fuelType), radius, latitude, longitude);
        return sortByDistance ? OpeningHoursFactory.sortByDistance(stations) : stations;
    }

    @Override
    public final Set<FuelType> getSupportedFuelTypes() {
        // Both getters return the same mutable static set, so a caller that changes it changes the
        // fuels for every instance.
        return allFuels;
    }

    @Override
    public final Set<FuelType> getAvailableFuelTypes() {
        return allFuels;
    }


    @Override
    public final ConcurrentSkipListSet fetchStations(final Collection selection, final FuelType fuelType, final double latitude, final double longitude) throws Exception {
        final StationCache localCache = this.cache;
        final LockHolder lockHolder = (LockHolder) localCache.lockHolder;
        final ListCallable loader = new ListCallable(2, localCache);
        ((ReentrantLock) lockHolder.target).lock();
        Object loaded;
        try {
            loaded = loader.call();
        } finally {
            ((ReentrantLock) lockHolder.target).unlock();
        }
        final NavigableSet cityCache = (NavigableSet) loaded;

        final ConcurrentSkipListSet matches = StationCache.newStationSet();
        // Each selected element must be a GeoRecord or a ClassCastException follows; ids with no
        // cached station are skipped.
        for (final GeoRecord selected : (Collection<GeoRecord>) selection) {
            final long id = selected.numericId;
            final GeoRecord match = (GeoRecord) ((NavigableMap) localCache.stationsById).get(id);
            if (match != null)
                matches.add(match);
        }

        final ConcurrentSkipListSet<BaseStation> result = OpeningHoursFactory.newSet();
        StationCache.copyStations(matches, result);
        for (final BaseStation cityRecord : result)
            ((BaseStation) cityRecord).setDistanceUnit(latitude, longitude);

        // Unlike searchStations, no radius filter or sort is applied here.
        return OpeningHoursFactory.filterByFuel(result, fuelType);
    }

    public final boolean isLive() {
        return true;
    }
}
