package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * AVIA's stations in Germany (ProviderStationParser kind 4): the facilities within the radius from
 * www.avia.de's station finder, then each one's prices (FuelStation.flush). The list's eID and
 * parameters are this app's guess, named after the price call's.
 */
public final class AviaProvider extends BaseStationSource {
    public Polygon region = null;

    public AviaProvider() {
        super("AVIA");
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
        if (!FacilityCatalog.fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.avia.de/index.php");
        request.addParam("eID", "tsfindergetfacilities", request.params);
        request.addParam("lat", Double.toString(latitude), request.params);
        request.addParam("lng", Double.toString(longitude), request.params);
        request.addParam("radius", Double.toString(radius), request.params);
        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.parseStations(new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, 4)), radius, latitude, longitude);
        for (Object station : stations) {
            // the list has no prices: each station loads its own
            new TaskRunnable2(9, station).run();
        }
        return OpeningHoursFactory.filterByFuel(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, fuelType);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FacilityCatalog.fuels;
    }
}
