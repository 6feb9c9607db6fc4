package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * HEM's station list in Germany with the MTS-K brand and prices of each station
 * (ProviderStationParser kind 5: "tid", "mts_brand", "name_paechter"), from www.hem-tankstelle.de.
 * Neither the brand nor the host is named by the code (HEM is kind 6's default brand); both, the
 * path and its parameters are this app's guess.
 */
public final class MtsListProvider extends BaseStationSource {
    public MtsListProvider() {
        super("HEM");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("germany");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!MtsFuelCatalog.fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest(HemProvider.HOST + "/api/mts/stations");
        return searchNearby(request, request.params, fuelType, onlyOpen, longitude, latitude, radius, 5, false);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return MtsFuelCatalog.fuels;
    }
}
