package app.core;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * INA (Croatia): the stations of www.ina.hr's station list (ProviderStationParser kind 2) within the
 * radius, each one's prices then loaded from its own page (TaskRunnable2 kind 9, InaGasStation.flush).
 * The list's path is this app's guess; its records carry id, name, lat, lng, city, address and mob.
 */
public final class InaStationProvider extends BaseStationSource {
    public InaStationProvider() {
        super("INA");
    }

    @Override
    public final Polygon getRegion() {
        return loadRegion("croatia");
    }

    @Override
    public final ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws JSONException {
        if (!InaStationCatalog.fuels.contains(fuelType)) {
            return mergeStations(OpeningHoursFactory.emptySet(), fuelType, onlyOpen, false, latitude, longitude);
        }
        String list = new GetRequest("https://www.ina.hr/petrol-station-search/stations.json").execute();
        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.parseStations(new JSONArray(list), new ProviderStationParser(longitude, latitude, fuelType, 2)), radius, latitude, longitude);
        // The list has no prices: each station's page gives them.
        OpeningHoursFactory.loadDetails(stations);
        mergeStations(stations, fuelType, onlyOpen, false, latitude, longitude);
        return OpeningHoursFactory.filterByFuel(onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations, fuelType);
    }

    @Override
    public final Set getSupportedFuelTypes() {
        return InaStationCatalog.fuels;
    }
}
