package app.core;

import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The stations one finder (or all finders merged) found for a request, or the error it ended with.
 * requestId tells results of an older search from the current one.
 */
public final class FinderResultData implements FinderResult {
    /** Numbers each search the screen starts. */
    public static final AtomicLong REQUEST_COUNTER = new AtomicLong(1L);

    public final ConcurrentSkipListSet stations;
    public final FuelType fuelType;
    public final double longitude;
    public final double latitude;
    public final double radius;
    public final long requestId;
    public final Throwable error;

    public FinderResultData(ConcurrentSkipListSet stations, FuelType fuelType, double longitude, double latitude, double radius, long requestId, Throwable error) {
        this.stations = stations;
        this.fuelType = fuelType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.requestId = requestId;
        this.error = error;
    }

    /** An empty result, the placeholder of a finder that has not answered yet. */
    public static FinderResultData create(FuelType fuelType, long requestId) {
        return new FinderResultData(OpeningHoursFactory.newStationSet(), fuelType, 0.0, 0.0, 0.0, requestId, null);
    }
}
