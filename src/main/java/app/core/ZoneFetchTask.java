package app.core;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Fetches one of the four sub-zones of a large MiSE search: the zone of halfRadius around the
 * centre moved by latDelta/lonDelta in the direction of the signs at index, into the shared set.
 */
public final class ZoneFetchTask implements Runnable {
    public final ConcurrentSkipListSet stations;
    public final FuelType fuelType;
    public final double halfRadius;
    public final double latitude;
    public final double longitude;

    public ZoneFetchTask(ConcurrentSkipListSet stations, FuelType fuelType, double halfRadius, double latitude, int[] xSigns, int index, double latDelta, double longitude, int[] ySigns, double lonDelta) {
        this.stations = stations;
        this.fuelType = fuelType;
        this.halfRadius = halfRadius;
        this.latitude = latitude + ySigns[index] * latDelta;
        this.longitude = longitude + xSigns[index] * lonDelta;
    }

    @Override
    public final void run() {
        try {
            stations.addAll(OpeningHoursFactory.parseStations(
                    MiseStationSource.fetchZone(fuelType, halfRadius, new LatLng2(latitude, longitude)).getJSONArray("results"),
                    new ProviderStationParser(longitude, latitude, fuelType, 13)));
        } catch (Exception e) {
            // a failed zone leaves its stations out; the other zones still count
            e.printStackTrace();
        }
    }
}
