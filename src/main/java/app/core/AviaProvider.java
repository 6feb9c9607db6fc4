package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * AVIA's stations in Germany (ProviderStationParser kind 4): the facilities within the radius from
 * www.avia.de's station finder, then each one's prices (FuelStation.flush). The list's eID and
 * parameters are this app's guess, named after the price call's.
 */
public final class AviaProvider extends BaseStationSource {
    public AviaProvider() {
        super("AVIA");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("germany");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!FacilityCatalog.fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.avia.de/index.php");
        request.addParam("eID", "tsfindergetfacilities", request.params);
        return searchNearby(request, request.params, fuelType, onlyOpen, longitude, latitude, radius, 4, true);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FacilityCatalog.fuels;
    }
}
