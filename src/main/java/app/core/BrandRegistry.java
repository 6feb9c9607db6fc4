/*
 * Serves Austrian fuel stations by asking a remote search endpoint for stations near one
 * coordinate and one fuel type, then parsing the returned JSON array into a sorted station set.
 * Static fields fix the three fuels it answers for and the attribution entry it reports. The
 * region polygon is loaded lazily and kept on the instance. Single and batch lookups both reuse
 * the coordinate search at each station's own position and pick results out by id. Every failure,
 * checked or not, leaves searchStations unchecked through sneakyThrow.
 */
package app.core;

import at.mivania.android.gasstations.R;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

public final class BrandRegistry extends BaseStationSource {
    /**
     * Any fuel outside this set makes searchStations return an empty set without a network call;
     * the same set is reported as both supported and available.
     */
    public static final EnumSet<FuelType> supportedFuels;
    public static final ObjectHolder source;

    /**
     * Stays null until a load succeeds, so a failed load is retried on the next getRegion call.
     */
    public Polygon cachedProvider = null;

    static {
        supportedFuels = EnumSet.of(FuelType.DIESEL, FuelType.SUPER95, FuelType.ERDGASCNG);
        source = ObjectHolder.create("", "https://www.spritpreisrechner.at", new FinderEntry(R.raw.spritpreisrechner, "spritpreisrechner.at"));
    }

    public BrandRegistry() {
        super("spritpreisrechner.at");
    }

    @Override
    public Polygon getRegion() {
        // A loading failure is swallowed, so callers must accept a null region.
        try {
            if (cachedProvider == null) {
                cachedProvider = PolygonLoader.getPolygon("austria");
            }
        } catch (final Exception ex) {
            /* ignore */
        }
        return cachedProvider;
    }

    @Override
    public ConcurrentSkipListSet<GasStation2> searchStations(final FuelType fuel, final boolean oh, final double lon, final double lat, final double radius) {
        // Passes null for both optional bounds of the full search.
        return searchStations(fuel, oh, lon, lat, radius, null, null);
    }

    @Override
    public List<FinderEntry> getSources() {
        // The third slot of the holder is assumed to be a FinderEntry; any other type fails with
        // ClassCastException.
        return Collections.singletonList((FinderEntry) source.third);
    }

    @Override
    public Set<FuelType> getSupportedFuelTypes() {
        return supportedFuels;
    }

    @Override
    public Set<FuelType> getAvailableFuelTypes() {
        return supportedFuels;
    }

    @Override
    public GasStation2 fetchStation(final Identifiable station, final FuelType fuel, final double lat, final double lon) {
        // The station must be a GeoRecord, otherwise this cast throws.
        final GeoRecord ref = (GeoRecord) station;
        final double l = ref.longitude;
        final double b = ref.latitude;
        // Searches around the station's own position; the caller's lat and lon go in as the two
        // Double bounds of the full search.
        for (final GasStation2 temp : searchStations(fuel, false, l, b, 0d, lat, lon)) {
            final String str = temp.getId();
            // The first result whose id equals the stored id wins; Objects.equals also matches two
            // null ids.
            if (Objects.equals(ref.id, str)) {
                return temp;
            }
        }
        // no station with this id around its own position
        throw new NullPointerException();
    }

    public boolean supportsFuelFilter() {
        return true;
    }

    public boolean supportsRouteSearch() {
        return true;
    }

    public boolean supportsPriceHistory() {
        return true;
    }


    @Override
    public ConcurrentSkipListSet<GasStation2> fetchStations(final Collection<Identifiable> collection, final FuelType fuel, final double hour, final double hourEnd) {
        // Ids that were asked for, used below to drop neighbouring stations nobody requested.
        final SortedSet<String> stationNames = new TreeSet<>();
        for (final Identifiable station : collection) {
            stationNames.add(station.getId());
        }

        // Keyed by id, so each requested station appears at most once in the result.
        final SortedMap<String, GasStation2> mergedStations = new TreeMap<>();

        for (final Identifiable station : collection) {
            GasStation2 current = mergedStations.get(station.getId());
            // A station counts as done only once it is merged and has the fuel; a merged entry
            // without the fuel triggers another search that can replace it.
            boolean finished = current != null && ((BaseStation) current).isAvailable(fuel);
            if (!finished) {
                // find stations around current station
                final ConcurrentSkipListSet<GasStation2> currentList = searchStations(fuel, false, station.getLongitude(), station.getLatitude(), 0, hour, hourEnd);
                // One search can settle several requested stations: with A and B close together,
                // the search at A stores both, and B is then skipped because its entry already has
                // the fuel.
                for (final GasStation2 moreStation : currentList) {
                    if (stationNames.contains(moreStation.getId())) {
                        current = mergedStations.get(moreStation.getId());
                        finished = current != null && ((BaseStation) current).isAvailable(fuel);
                        // An entry that already has the fuel is never overwritten by a later
                        // search.
                        if (!finished) {
                            // found overlap, store result
                            mergedStations.put(moreStation.getId(), moreStation);
                        }
                    }
                }
            }
        }

        final ConcurrentSkipListSet<GasStation2> result = OpeningHoursFactory.newStationSet();
        result.addAll(mergedStations.values());
        return result;
    }

    /**
     * Search for gas stations.
     *
     * @param fuel the type of fuel
     * @param oh   only consider stations that are opened within open hours
     * @param lon  the longitude
     * @param lat  the latitude
     * @param r    the search radius (ignored)
     * @return the list of Gas Stations
     */
    public ConcurrentSkipListSet<GasStation2> searchStations(final FuelType fuel, final boolean oh, final double lon, final double lat, final double r, final Double hour, final Double hourEnd) {
        try {
            // Arguments are validated before the fuel filter, so bad coordinates fail even for an
            // unsupported fuel.
            checkSearchArguments(fuel, oh, lon, lat);
            if (!supportedFuels.contains(fuel)) {
                return OpeningHoursFactory.newStationSet();
            }

            final GetRequest request = new GetRequest("https://api.e-control.at/sprit/1.0/search/gas-stations/by-address");
            final LinkedHashMap params = request.params;
            request.addParam("latitude", Double.toString(lat), params);
            request.addParam("longitude", Double.toString(lon), params);
            final int ordinal = fuel.ordinal();
            // Ordinal 0 sends DIE, ordinal 2 sends SUP, and every other ordinal sends GAS, so this
            // depends on the declaration order of FuelType.
            request.addParam("fuelType", ordinal != 0 ? ordinal != 2 ? "GAS" : "SUP" : "DIE", params);
            // With oh set, closed stations are excluded at the server.
            request.addParam("includeClosed", oh ? "false" : "true", params);
            request.timeout = 15000;

            final String data = request.execute();
            final JSONArray jsonarr = new JSONArray(data);

            // Carries the fuel and both optional bounds into parsing; the bounds may be null.
            final MultiTaskRunner function = new MultiTaskRunner(fuel, hourEnd, hour, 0);

            return (ConcurrentSkipListSet<GasStation2>) OpeningHoursFactory.parseStations(jsonarr, function);
        } catch (final Throwable thrown) {
            // The original throwable is rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Throwable createError(final Exception ex) {
        // Builds the error from the region string resource and this source's name.
        return ErrorFactory.createError(R.string.austria, name, ex);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape a method that declares none.
        throw (T) thrown;
    }
}
