package app.core;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TotalEnergies' stations in Germany: www.total.de lists the stations within the radius, each with
 * its prices as TotalStation.updateFromJson reads them (Items, ManagerName) beside Id, Lat, Lng,
 * PostCode, City and Street; updateFromJson then loads the station's hours and contact from its
 * Woosmap store. The list's address and its other names are this app's guess.
 */
public final class TotalProvider extends BaseStationSource {
    public static final EnumSet<FuelType> FUELS = EnumSet.copyOf(Arrays.asList(TotalStation.FUEL_TYPES));

    public TotalProvider() {
        super("TotalEnergies");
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
        GetRequest request = new GetRequest("https://www.total.de/api/stations");
        addPoint(request, request.params, longitude, latitude, radius);
        JSONArray records = new JSONArray(request.execute());
        ConcurrentSkipListSet stations = OpeningHoursFactory.newStationSet();
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            TotalStation station = new TotalStation(record.getString("Id"), "TotalEnergies", fuelType, record.getDouble("Lng"), record.getDouble("Lat"), 0.0,
                    record.optString("PostCode"), record.optString("City"), record.optString("Street")) {
            };
            station.updateFromJson(record);
            stations.add(station);
        }
        stations = OpeningHoursFactory.filterByRadius(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, radius, latitude, longitude);
        return OpeningHoursFactory.filterByFuel(stations, fuelType);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return FUELS;
    }
}
