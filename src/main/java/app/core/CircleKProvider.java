package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * Circle K's stations in Germany (ProviderStationParser kind 0): the sites within the radius from
 * www.circlek.de. The path and its parameters are this app's guess.
 */
public final class CircleKProvider extends BaseStationSource {
    public static final EnumSet FUELS = EnumSet.copyOf(Arrays.asList(CircleKStation.STATION_TYPES));
    public CircleKProvider() {
        super("Circle K");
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
        GetRequest request = new GetRequest(FuelStationFactory.HOST + "/api/sites");
        return searchNearby(request, request.params, fuelType, onlyOpen, longitude, latitude, radius, 0, false);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FUELS;
    }
}
