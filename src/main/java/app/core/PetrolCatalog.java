package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * Petrol (Slovenia): the provider of Petrol's station list (ProviderStationParser kind 10), each
 * station's prices loaded from its own record (PetrolStation). The list's address on Petrol's host,
 * with the position and radius asked for, is this app's guess.
 */
public final class PetrolCatalog extends BaseStationSource {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(PetrolStation.fuelTypes));
    public Polygon region = null;

    public PetrolCatalog() {
        super("Petrol");
    }

    @Override
    public final Polygon getRegion() {
        try {
            if (region == null) {
                region = PolygonLoader.getPolygon("slovenia");
            }
        } catch (Exception ignored) {
        }
        return region;
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception {
        if (!fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.petrol.si/api/stations");
        request.addParam("lat", Double.toString(latitude), request.params);
        request.addParam("lng", Double.toString(longitude), request.params);
        request.addParam("radius", Double.toString(radius), request.params);
        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.parseStations(new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, 10)), radius, latitude, longitude);
        // each station's prices come from its own record
        for (Object station : stations) {
            new TaskRunnable2(9, station).run();
        }
        return OpeningHoursFactory.filterByFuel(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, fuelType);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return fuels;
    }
}
