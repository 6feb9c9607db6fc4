/*
 * Station source for one fuel brand that asks the brand's public locator service for stations
 * inside a bounding box around a point. It skips fuel types already covered by other source
 * classes in Austria and Germany, returning an empty result without a network call when nothing is
 * left for the requested fuel. Results are parsed from a JSON array, normalized and filtered by
 * fuel and, on request, by opening state. The coverage region is built lazily from country
 * polygons, and single stations are fetched by id through GasStation4.
 */
package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ShellStationProvider extends BaseStationSource {

    public static final ObjectHolder       SHELL_PROVIDER_INFO;
    /**
     * Filled once in the static block and then returned directly by both fuel-type getters, so
     * callers share this one mutable set.
     */
    public static final EnumSet<FuelType> SUPPORTED_FUELS     = EnumSet.noneOf(FuelType.class);
    /**
     * Built lazily by getRegion; stays null until polygon loading succeeds.
     */
    public CountryStationSource            countryStations;

    static {

        SUPPORTED_FUELS.addAll(Arrays.asList(GasStation4.FUELS));
        SHELL_PROVIDER_INFO = ObjectHolder.create("Shell", "https://www.shell.de/autofahrer/shell-station-locator.html", null);
    }

    public ShellStationProvider() {

        super("Shell");

        countryStations = null;
    }

    @Override
    public final Polygon getRegion() {

        try {

            if (countryStations == null) {
                // Covers seventeen countries; the polygons are loaded only on first use.
                countryStations = new CountryStationSource(
                        PolygonLoader.getPolygon("austria"),
                        PolygonLoader.getPolygon("belgium"),
                        PolygonLoader.getPolygon("croatia"),
                        PolygonLoader.getPolygon("czech_republic"),
                        PolygonLoader.getPolygon("denmark"),
                        PolygonLoader.getPolygon("germany"),
                        PolygonLoader.getPolygon("great_britain"),
                        PolygonLoader.getPolygon("hungary"),
                        PolygonLoader.getPolygon("luxembourg"),
                        PolygonLoader.getPolygon("netherlands"),
                        PolygonLoader.getPolygon("norway"),
                        PolygonLoader.getPolygon("poland"),
                        PolygonLoader.getPolygon("slovakia"),
                        PolygonLoader.getPolygon("slovenia"),
                        PolygonLoader.getPolygon("sweden"),
                        PolygonLoader.getPolygon("switzerland"),
                        PolygonLoader.getPolygon("turkey"));
            }
        } catch (Exception e) {
            /* do nothing */
        }

        return countryStations;
    }

    @Override
    public final ConcurrentSkipListSet searchStations(final FuelType desiredFuelType, final boolean onlyOpen, final double latitude, final double longitude, final double radius) throws JSONException {

        checkSearchArguments(desiredFuelType, onlyOpen, latitude, longitude);

        // Works on a copy so the removals below never touch the shared static set.
        final EnumSet<FuelType> remainingFuels = EnumSet.copyOf(SUPPORTED_FUELS);
        try {
            // GeoPoint takes longitude first here; a point in Austria drops the fuels
            // BrandRegistry already serves, otherwise a point in Germany drops those
            // TankerkoenigProvider serves.
            if (PolygonLoader.getPolygon("austria").contains(new GeoPoint((float) longitude, (float) latitude))) {
                remainingFuels.removeAll(BrandRegistry.supportedFuels);
            } else if (PolygonLoader.getPolygon("germany").contains(new GeoPoint((float) longitude, (float) latitude))) {
                remainingFuels.removeAll(TankerkoenigProvider.SUPPORTED_FUEL_TYPES);
            }
        } catch (Exception e) {
            /* do nothing */
        }

        // Returns before any request when another source already covers the requested fuel at this
        // location.
        if (!remainingFuels.contains(desiredFuelType)) {
            return OpeningHoursFactory.emptyResult();
        }

        // The two spans from radius and the coordinates give the half-widths of the bounding box
        // sent as its south-west and north-east corners.
        final double latDelta = GeoUtils.scaledSpan(radius, longitude);
        final double lonDelta = GeoUtils.span(radius);

        final GetRequest request = new GetRequest("https://shellgsllocator.geoapp.me/api/v1/locations/within_bounds");
        final LinkedHashMap<String, String> params = request.parameters;

        request.addParam("sw[lat]", java.lang.Double.toString(longitude - lonDelta), params);
        request.addParam("sw[lng]", java.lang.Double.toString(latitude - latDelta), params);
        request.addParam("ne[lat]", java.lang.Double.toString(longitude + lonDelta), params);
        request.addParam("ne[lng]", java.lang.Double.toString(latitude + latDelta), params);
        request.addParam("line", "", params);
        request.addParam("withAll", "", params);
        request.addParam("radius", "10", params);
        request.addParam("autoload", "true", params);
        request.addParam("travel_mode", "driving", params);
        request.addParam("avoid_tolls", "false", params);
        request.addParam("avoid_highways", "false", params);
        request.addParam("avoid_ferries", "false", params);
        request.addParam("corridor_radius", "5", params);
        request.addParam("driving_distances", "true", params);
        request.addParam("channel", "", params);
        request.addParam("selected", "", params);
        request.addParam("format", "json", params);
        // Sent through the header map, not as a query parameter.
        request.addParam("Referer", "https://shellgsllocator.geoapp.me/?locale=de_DE", request.headers);

        // The response text must be a JSON array; anything else makes the JSONArray constructor
        // throw JSONException to the caller.
        final String stationsText = request.execute();

        final JSONArray stations = new JSONArray(stationsText);

        final ConcurrentSkipListSet result = OpeningHoursFactory.parseStations(stations, new ProviderStationParser(desiredFuelType, latitude, longitude, 12));

        OpeningHoursFactory.normalize(result);

        // The open-now filter runs first when requested, and the fuel filter is always applied
        // last.
        return OpeningHoursFactory.filterByFuel(onlyOpen ? OpeningHoursFactory.filterOpen(result) : result, desiredFuelType);
    }

    @Override
    public final Set<FuelType> getSupportedFuelTypes() {

        return SUPPORTED_FUELS;
    }

    @Override
    public final Set<FuelType> getAvailableFuelTypes() {

        return SUPPORTED_FUELS;
    }

    @Override
    public final Entry fetchStation(final Identifiable stationId, final FuelType desiredFuelType, final double longitude, final double latitude) throws JSONException {

        try {
            // Loads the full JSON record for the station id before building and enriching the
            // station from it.
            final JSONObject station = GasStation4.fetchDetails(((GeoRecord) stationId).id, latitude, longitude);

            final GasStation4 resultStation = GasStation4.fromJson(latitude, longitude, desiredFuelType, station);

            resultStation.parseDetails(station);

            // A station that does not offer the requested fuel is treated as not found.
            if (resultStation.fuelTypes.contains(desiredFuelType)) {
                return resultStation;
            }

            throw new Exception("not found!");
        } catch (Throwable thrown) {
            // Every failure, checked or not, leaves through sneakyThrow unchanged, so callers can
            // see any exception type here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Tells callers that fetchStation can look stations up by their id.
     */
    public final boolean supportsStationIds() {

        return true;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {

        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
