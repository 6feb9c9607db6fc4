package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * JET (Germany): the provider of JET's station list (ProviderStationParser kind 7, each record
 * linking its station page in link_1), whose page gives the station's prices (ScrapedGasStation).
 * The list's address on JET's host, with the position and radius asked for, is this app's guess.
 */
public final class LinkStationCatalog extends BaseStationSource {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(ScrapedGasStation.FUEL_TYPES));
    public LinkStationCatalog() {
        super("JET");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("germany");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.jet-tankstellen.de/tankstellen/stationen.json");
        return searchNearby(request, request.params, fuelType, onlyOpen, longitude, latitude, radius, 7, true);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return fuels;
    }
}
