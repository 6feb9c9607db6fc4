package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * HEM's station list in Germany with the MTS-K brand and prices of each station
 * (ProviderStationParser kind 5: "tid", "mts_brand", "name_paechter"), from www.hem-tankstelle.de.
 * Neither the brand nor the host is named by the code (HEM is kind 6's default brand); both, the
 * path and its parameters are this app's guess.
 */
public final class MtsListProvider extends BaseStationSource {
    public Polygon region = null;

    public MtsListProvider() {
        super("HEM");
    }

    @Override
    public final Polygon getRegion() {
        try {
            if (region == null) {
                region = PolygonLoader.getPolygon("germany");
            }
        } catch (Exception ignored) {
        }
        return region;
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!MtsFuelCatalog.fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest(HemProvider.HOST + "/api/mts/stations");
        request.addParam("lat", Double.toString(latitude), request.params);
        request.addParam("lng", Double.toString(longitude), request.params);
        request.addParam("radius", Double.toString(radius), request.params);
        ConcurrentSkipListSet stations = OpeningHoursFactory.parseStations(new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, 5));
        return OpeningHoursFactory.filterByRadius(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, radius, latitude, longitude);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return MtsFuelCatalog.fuels;
    }
}
