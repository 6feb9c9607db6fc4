package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

/**
 * Circle K's stations in Germany (ProviderStationParser kind 0): the sites within the radius from
 * www.circlek.de. The path and its parameters are this app's guess.
 */
public final class CircleKProvider extends BaseStationSource {
    public static final EnumSet FUELS = EnumSet.copyOf(Arrays.asList(CircleKStation.STATION_TYPES));
    public Polygon region = null;

    public CircleKProvider() {
        super("Circle K");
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
        if (!FUELS.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest request = new GetRequest(FuelStationFactory.HOST + "/api/sites");
        request.addParam("lat", Double.toString(latitude), request.params);
        request.addParam("lng", Double.toString(longitude), request.params);
        request.addParam("radius", Double.toString(radius), request.params);
        ConcurrentSkipListSet stations = OpeningHoursFactory.parseStations(new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, 0));
        return OpeningHoursFactory.filterByRadius(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, radius, latitude, longitude);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FUELS;
    }
}
