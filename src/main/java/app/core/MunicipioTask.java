package app.core;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Loads one Portuguese station's details into the search result; a station that fails or lacks
 * the fuel is left out.
 */
public final class MunicipioTask implements Runnable {
    public final MunicipalityPriceProvider provider;
    public final ConcurrentSkipListSet stations;
    public final int stationId;
    public final FuelType fuelType;
    public final double latitude;
    public final double longitude;

    public MunicipioTask(MunicipalityPriceProvider provider, ConcurrentSkipListSet stations, int stationId, FuelType fuelType, double latitude, double longitude) {
        this.provider = provider;
        this.stations = stations;
        this.stationId = stationId;
        this.fuelType = fuelType;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void run() {
        try {
            stations.add(provider.fetchStation(new GeoRecord(stationId, 0.0, 0.0), fuelType, latitude, longitude));
        } catch (Exception e) {
            // this station is left out
        }
    }
}
