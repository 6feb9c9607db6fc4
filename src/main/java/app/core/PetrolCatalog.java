package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;


/**
 * Petrol (Slovenia): the provider of Petrol's station list (ProviderStationParser kind 10), each
 * station's prices loaded from its own record (PetrolStation). The list's address on Petrol's host,
 * with the position and radius asked for, is this app's guess.
 */
public final class PetrolCatalog extends BaseStationSource {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(PetrolStation.fuelTypes));
    public PetrolCatalog() {
        super("Petrol");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("slovenia");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.petrol.si/api/stations");
        return searchNearby(request, request.params, fuelType, onlyOpen, longitude, latitude, radius, 10, true);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return fuels;
    }
}
