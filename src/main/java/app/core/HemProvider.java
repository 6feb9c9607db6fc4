package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * HEM's stations in Germany (ProviderStationParser kind 6: "Id.Guid", "Marke", default brand HEM)
 * from www.hem-tankstelle.de, then each one's prices (GuidStation.flush). The path and its
 * parameters are this app's guess.
 */
public final class HemProvider extends BaseStationSource {
    public static final String HOST = "https://www.hem-tankstelle.de";
    public Polygon region = null;

    public HemProvider() {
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
        if (!GuidStationCatalog.fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest(HOST + "/api/stations");
        request.addParam("lat", Double.toString(latitude), request.params);
        request.addParam("lng", Double.toString(longitude), request.params);
        request.addParam("radius", Double.toString(radius), request.params);
        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.parseStations(new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, 6)), radius, latitude, longitude);
        for (Object station : stations) {
            // the list has no prices: each station loads its own
            new TaskRunnable2(9, station).run();
        }
        return OpeningHoursFactory.filterByFuel(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, fuelType);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return GuidStationCatalog.fuels;
    }
}
