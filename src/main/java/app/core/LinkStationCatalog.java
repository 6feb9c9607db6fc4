package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * JET (Germany): the provider of JET's station list (ProviderStationParser kind 7, each record
 * linking its station page in link_1), whose page gives the station's prices (ScrapedGasStation).
 * The list's address on JET's host, with the position and radius asked for, is this app's guess.
 */
public final class LinkStationCatalog extends BaseStationSource {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(ScrapedGasStation.FUEL_TYPES));
    public Polygon region = null;

    public LinkStationCatalog() {
        super("JET");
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
        if (!fuels.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest("https://www.jet-tankstellen.de/tankstellen/stationen.json");
        request.addParam("lat", Double.toString(latitude), request.params);
        request.addParam("lng", Double.toString(longitude), request.params);
        request.addParam("radius", Double.toString(radius), request.params);
        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.parseStations(new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, 7)), radius, latitude, longitude);
        // each station's prices come from its page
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
