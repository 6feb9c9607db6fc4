package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * HEM's stations in Germany (ProviderStationParser kind 6: "Id.Guid", "Marke", default brand HEM)
 * from www.hem-tankstelle.de, then each one's prices (GuidStation.flush). The path and its
 * parameters are this app's guess.
 */
public final class HemProvider extends BaseStationSource {
    public static final String HOST = "https://www.hem-tankstelle.de";
    public HemProvider() {
        super("HEM");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("germany");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!GuidStationCatalog.fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest(HOST + "/api/stations");
        return searchNearby(request, request.params, fuelType, onlyOpen, longitude, latitude, radius, 6, true);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return GuidStationCatalog.fuels;
    }
}
