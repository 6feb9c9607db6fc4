/*
 * Station source for a region made of the Austria and Germany polygons, fetching its full station
 * list as JSON over HTTP. A search first drops the fuel types that another provider covers at the
 * given point. If the requested type is among those, no request is made. Otherwise the results are
 * parsed, limited to a capped radius, optionally reversed and sorted by distance.
 */
package app.core;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;

public final class OilStationFinder extends BaseStationSource {
    public static final ObjectHolder STATION_URL = ObjectHolder.create("", "https://www.oil-tankstellen.de/", null);

    public CountryStationSource cachedProvider = null;

    public OilStationFinder() {
        super("");
    }

    @Override
    public final Polygon getRegion() {
        try {
            // Built once and cached; if a polygon fails to load, the exception is swallowed, null
            // is returned and the next call tries again.
            if (this.cachedProvider == null) {
                this.cachedProvider = new CountryStationSource(PolygonLoader.getPolygon("austria"), PolygonLoader.getPolygon("germany"));
            }
        } catch (Exception exc) {
        }
        return this.cachedProvider;
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FuelTypeCatalog.ALL_TYPES;
    }

    @Override
    public final Set getAvailableFuelTypes() {
        return FuelTypeCatalog.ALL_TYPES;
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean reverse, double latitude, double longitude, double radius) throws JSONException {
        // The radius is capped at 30.1: a request for 50 searches 30.1, and one for 10 stays 10.
        double maxDistance = Math.min(radius, 30.1d);
        EnumSet fuelTypes = EnumSet.copyOf(FuelTypeCatalog.ALL_TYPES);
        try {
            // GeoPoint takes longitude first; polygon lookup errors are swallowed, leaving every
            // fuel type in the set.
            if (PolygonLoader.getPolygon("austria").contains(new GeoPoint((float) longitude, (float) latitude))) {
                fuelTypes.removeAll(BrandRegistry.supportedFuels);
            } else if (PolygonLoader.getPolygon("germany").contains(new GeoPoint((float) longitude, (float) latitude))) {
                fuelTypes.removeAll(TankerkoenigProvider.SUPPORTED_FUEL_TYPES);
            }
        } catch (Exception exc) {
        }
        // When the requested type is covered elsewhere, it merges over an empty set and makes no
        // network call.
        if (!fuelTypes.contains(fuelType)) {
            return mergeStations(OpeningHoursFactory.empty(), fuelType, reverse, false, longitude, latitude);
        }

        String content = new GetRequest(
                "https://www.oil-tankstellen.de/index.php?id=1&tx_oil_oil[action]=list&tx_oil_oil[controller]=PetrolStation&tx_oil_oil[format]=JSON&type=89657201")
                .execute();
        ConcurrentSkipListSet parsed = OpeningHoursFactory.parseStations(
                new JSONArray(content), new ProviderStationParser(fuelType, latitude, longitude, 9));

        mergeStations(parsed, fuelType, reverse, false, longitude, latitude);

        ConcurrentSkipListSet filtered = OpeningHoursFactory.filterRadius(parsed, maxDistance, longitude, latitude);
        ConcurrentSkipListSet result = OpeningHoursFactory.sortByDistance(reverse ? OpeningHoursFactory.reverse(filtered) : filtered, fuelType);

        return result;
    }
}
