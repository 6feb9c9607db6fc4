/*
 * Supplies station data for Germany from a web API. Each lookup builds a GetRequest with the
 * shared key and coordinates and sends it. Its response goes through fetchJson, which turns a
 * non-200 status into a RemoteError. The stations array is then mapped with a StationParser and
 * narrowed to the requested fuel. Unsupported fuels and empty id lists return an empty result
 * without any network call. Failures in the single-station lookup are rethrown unchanged through
 * an unchecked path.
 */
package app.core;

import at.mivania.android.gasstations.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class TankerkoenigProvider extends BaseStationSource {
    public static final String apiKey;
    public static final ObjectHolder LICENSE_SOURCE;
    public static final EnumSet SUPPORTED_FUEL_TYPES;

    static {
        // The key is read once from the shared network configuration when the class loads.
        apiKey = (String) NetworkSingleton.getInstance().entries.get("tk.key");
        FuelType fuelType = FuelType.DIESEL;
        FuelType fuelType2 = FuelType.SUPER95;
        FuelType fuelType3 = FuelType.SUPER95E10;
        FuelType[] aks = {fuelType, fuelType2, fuelType3};
        // Diesel, Super 95 and E10 are the only fuel types supported; both fuel-type getters
        // return this same set.
        SUPPORTED_FUEL_TYPES = EnumSet.noneOf(FuelType.class);
        SUPPORTED_FUEL_TYPES.addAll(Arrays.asList(aks));
        // The source is shown by name with its licence as summary.
        LICENSE_SOURCE = new ObjectHolder("MTS-K über https://tankerkoenig.de", "CC BY 4.0 (https://creativecommons.org/licenses/by/4.0)", new FinderEntry(R.raw.tankerkoenig, "Tankerkönig"));
    }

    public TankerkoenigProvider() {
        super("Tankerkönig");
    }

    // Parses the response body; a non-200 status raises the API's error message.
    public static JSONObject fetchJson(GetRequest getRequest) throws JSONException {
        // The body is parsed before the status is read, so a non-JSON error body raises
        // JSONException instead of RemoteError. The API's numeric code travels with the message.
        JSONObject jSONObject = new JSONObject(getRequest.readBody());
        try {
            int responseCode = getRequest.getConnection().getResponseCode();
            if (responseCode != 200) {
                throw new RemoteError(jSONObject.optString("message"), Integer.valueOf(jSONObject.optInt("code")));
            }
        } catch (java.io.IOException unused) {
        }
        return jSONObject;
    }

    @Override
    public final Throwable createError(Exception exc) {
        // Errors are wrapped with the country string resource and the host name.
        return ErrorFactory.create(R.string.germany, "tankerkoenig.de", exc);
    }

    public Polygon priceSource = null;

    @Override
    public final Polygon getRegion() {
        try {
            if (priceSource != null) {
                return priceSource;
            }
            // The region polygon is loaded lazily and cached. If loading throws, the current
            // cache, which is null before any success, is returned, and the next call tries again.
            priceSource = PolygonLoader.getPolygon("germany");
            return priceSource;
        } catch (Exception unused) {
            return priceSource;
        }
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean z, double d, double d2, double d3) throws JSONException {
        // Arguments are validated before the fuel check, so invalid input throws even for
        // unsupported fuels.
        checkSearchArguments(fuelType, z, d, d2);
        if (!SUPPORTED_FUEL_TYPES.contains(fuelType)) {
            return OpeningHoursFactory.emptyResult();
        }
        GetRequest getRequest = new GetRequest("https://creativecommons.tankerkoenig.de/api/v4/stations/search");
        LinkedHashMap linkedHashMap = getRequest.params;
        getRequest.addParam("apikey", apiKey, linkedHashMap);
        // The second coordinate is sent as latitude and the first as longitude; the station
        // lookups below use the opposite order.
        getRequest.addParam("lat", Double.toString(d2), linkedHashMap);
        getRequest.addParam("lng", Double.toString(d), linkedHashMap);
        getRequest.addParam("rad", Double.toString(d3), linkedHashMap);
        // A 15 s timeout applies, with compression requested.
        getRequest.timeoutMillis = 15000;
        getRequest.compressed = true;
        JSONObject fetchJson = fetchJson(getRequest);
        return OpeningHoursFactory.collectForFuel(OpeningHoursFactory.mapStations(fetchJson.getJSONArray("stations"), new StationParser(fuelType, z)), fuelType);
    }

    @Override
    public final List getSources() {
        // This is a one-element list holding the icon of the licence source.
        return Arrays.asList(LICENSE_SOURCE.getIcon());
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return SUPPORTED_FUEL_TYPES;
    }

    @Override
    public final Set getAvailableFuelTypes() {
        return SUPPORTED_FUEL_TYPES;
    }

    /**
     * These capability flags are constant: live updates, station ids and search are all supported.
     */
    public final boolean supportsLiveUpdates() {
        return true;
    }

    public final boolean supportsStationIds() {
        return true;
    }

    public final boolean supportsSearch() {
        return true;
    }

    @Override
    public final BaseStation fetchStation(Identifiable identifiable, FuelType fuelType, double d, double d2) throws JSONException {
        try {
            GetRequest getRequest = new GetRequest("https://creativecommons.tankerkoenig.de/api/v4/stations/ids");
            LinkedHashMap linkedHashMap = getRequest.params;
            getRequest.addParam("apikey", apiKey, linkedHashMap);
            getRequest.addParam("lat", Double.toString(d), linkedHashMap);
            getRequest.addParam("lng", Double.toString(d2), linkedHashMap);
            // The cast requires a GeoRecord, and only its one id is sent, so only the first
            // returned station is read.
            getRequest.addParam("ids", ((GeoRecord) identifiable).id, linkedHashMap);
            getRequest.timeoutMillis = 20000;
            getRequest.compressed = true;
            JSONObject fetchJson = fetchJson(getRequest);
            GasStation2 station = GasStation3.fromJson(fuelType, fetchJson.getJSONArray("stations").getJSONObject(0), false);
            if (station.isAvailable(fuelType)) {
                return station;
            }
            // A station that lacks the requested fuel is treated as a failure, not as an empty
            // answer.
            throw new Exception("sprittype not found!");
        } catch (Throwable th) {
            // Every throwable, including checked ones and the cast failure, leaves unchanged.
            // Writing it as throw keeps the compiler aware that the method ends here.
            throw rethrow(th);
        }
    }

    @Override
    public final ConcurrentSkipListSet fetchStations(Collection collection, FuelType fuelType, double d, double d2) throws JSONException {
        if (collection.isEmpty()) {
            return OpeningHoursFactory.emptyResult();
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Identifiable identifiable = (Identifiable) it.next();
            // The ids are joined with commas and no trailing separator, so ids a, b and c become
            // "a,b,c".
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(identifiable.getId());
        }
        GetRequest getRequest = new GetRequest("https://creativecommons.tankerkoenig.de/api/v4/stations/ids");
        LinkedHashMap linkedHashMap = getRequest.params;
        getRequest.addParam("apikey", apiKey, linkedHashMap);
        getRequest.addParam("lat", Double.toString(d), linkedHashMap);
        getRequest.addParam("lng", Double.toString(d2), linkedHashMap);
        getRequest.addParam("ids", sb.toString(), linkedHashMap);
        getRequest.timeoutMillis = 20000;
        getRequest.compressed = true;
        JSONObject fetchJson = fetchJson(getRequest);
        // Unlike search, the parser here is built from the fuel type and an int instead of the
        // boolean flag.
        return OpeningHoursFactory.collectForFuel(OpeningHoursFactory.mapStations(fetchJson.getJSONArray("stations"), new StationParser(fuelType, 2)), fuelType);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, and the cast is erased at runtime,
        // so the original throwable is thrown as is, with no wrapping.
        throw (T) thrown;
    }
}
