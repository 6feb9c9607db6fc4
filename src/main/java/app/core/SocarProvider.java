package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * SOCAR's stations in Germany: www.socarenergy.de lists the addresses of the station pages within
 * the radius, and SocarStation.parseStation reads each page (position, fuels, payment, shop, phone,
 * hours). The pages give no prices. The list's address is this app's guess.
 */
public final class SocarProvider extends BaseStationSource {
    public static final EnumSet<FuelType> FUELS = EnumSet.copyOf(Arrays.asList(SocarStation.FUEL_TYPES));

    public SocarProvider() {
        super("SOCAR");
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
        GetRequest request = new GetRequest("https://www.socarenergy.de/api/tankstellen");
        addPoint(request, request.params, longitude, latitude, radius);
        JSONArray pages = new JSONArray(request.execute());
        ConcurrentSkipListSet stations = OpeningHoursFactory.newStationSet();
        for (int i = 0; i < pages.length(); i++) {
            try {
                stations.add(SocarStation.parseStation(new GetRequest(pages.getString(i)).execute(), latitude, longitude));
            } catch (Exception skipped) {
                // a page without a station is left out
            }
        }
        stations = OpeningHoursFactory.filterByRadius(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, radius, latitude, longitude);
        return OpeningHoursFactory.filterByFuel(stations, fuelType);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FUELS;
    }
}
