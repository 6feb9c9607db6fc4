package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.concurrent.ConcurrentSkipListSet;

/**
 * One finder of the search: a view model that creates its provider on first use, searches it in
 * the background and publishes each result. configure sets how many stations it may ask for in one
 * look-up and the largest radius it searches.
 */
public abstract class BaseSource extends ViewModel implements ResultHolder {
    public final MutableLiveData result = new MutableLiveData();
    public int maxRequests = 3;
    public double maxRadiusKm = 30.1;
    /** The newest search; an older one that answers later is not posted over its result. */
    public volatile long latestRequest = 0L;

    public final void configure(int maxRequests, double maxRadiusKm) {
        this.maxRequests = maxRequests;
        this.maxRadiusKm = maxRadiusKm;
    }

    /** The provider, created on first use. */
    public abstract BaseStationSource getSource();

    @Override
    public final LiveData getResult() {
        return result;
    }

    /**
     * Searches in the background when the location lies in the provider's outline, and posts the
     * result (an empty one elsewhere) tagged with the request id.
     */
    public final void search(final FuelType fuelType, final double longitude, final double latitude, final double radius, final long requestId) {
        latestRequest = requestId;
        NetworkSingleton.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                ConcurrentSkipListSet stations = OpeningHoursFactory.newStationSet();
                Throwable error = null;
                try {
                    BaseStationSource source = getSource();
                    if (source.covers(longitude, latitude)) {
                        stations = source.search(fuelType, false, longitude, latitude, Math.min(radius, maxRadiusKm));
                        source.mergeStations(stations, fuelType, false, false, latitude, longitude);
                    }
                } catch (Throwable t) {
                    error = t;
                }
                if (requestId == latestRequest) {
                    result.postValue(new FinderResultData(stations, fuelType, longitude, latitude, radius, requestId, error));
                }
            }
        });
    }
}
