package app.core;

import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * CLASSIC's stations in Germany: www.classic-oil.de lists the stations within the radius as
 * ClassicStation reads them (id, lat, lng, distance, zip, city, address, store, url and contact),
 * and each ClassicStation loads its page (url) for prices, hours and contact. A station without a
 * price for the fuel is left out. The list's address is this app's guess.
 */
public final class ClassicProvider extends BaseStationSource {
    public static final EnumSet<FuelType> FUELS = EnumSet.of(FuelType.DIESEL, FuelType.SUPER95, FuelType.SUPER98, FuelType.SUPER95E10, FuelType.AUTOGASLPG);

    public ClassicProvider() {
        super("CLASSIC");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("germany");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!FUELS.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.classic-oil.de/api/tankstellen");
        addPoint(request, request.params, longitude, latitude, radius);
        JSONArray records = new JSONArray(request.execute());
        ConcurrentSkipListSet stations = OpeningHoursFactory.newStationSet();
        for (int i = 0; i < records.length(); i++) {
            try {
                stations.add(new ClassicStation(fuelType, records.getJSONObject(i)));
            } catch (Exception skipped) {
                // no price for the fuel, or the page failed: this station is left out
            }
        }
        return OpeningHoursFactory.filterByRadius(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, radius, latitude, longitude);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FUELS;
    }
}
