package app.core;

import java.util.Collection;
import java.util.Comparator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONObject;

/**
 * The French national station list (ids and positions), loaded once by the list's download
 * (ListCallable kind 2) under lockHolder's lock and indexed by latitude, by longitude and by id.
 * copyStations turns listed positions into stations with their current prices.
 */
public final class StationCache {
    public static final String DETAILS_URL = "https://www.prix-carburants.gouv.fr/map/recuperer_infos_pdv/";
    public static final Comparator<Object> BY_LATITUDE = new Comparator<Object>() {
        @Override
        public int compare(Object a, Object b) {
            GeoRecord x = (GeoRecord) a;
            GeoRecord y = (GeoRecord) b;
            int c = Double.compare(x.latitude, y.latitude);
            c = c != 0 ? c : Double.compare(x.longitude, y.longitude);
            return c != 0 ? c : Long.compare(x.numericId, y.numericId);
        }
    };
    public static final Comparator<Object> BY_LONGITUDE = new Comparator<Object>() {
        @Override
        public int compare(Object a, Object b) {
            GeoRecord x = (GeoRecord) a;
            GeoRecord y = (GeoRecord) b;
            int c = Double.compare(x.longitude, y.longitude);
            c = c != 0 ? c : Double.compare(x.latitude, y.latitude);
            return c != 0 ? c : Long.compare(x.numericId, y.numericId);
        }
    };

    public final int kind;
    public final LockHolder lockHolder = new LockHolder(5);
    public Set stations = null;
    public final NavigableSet latitudeIndex = new ConcurrentSkipListSet(BY_LATITUDE);
    public final NavigableSet longitudeIndex = new ConcurrentSkipListSet(BY_LONGITUDE);
    public final NavigableMap stationsById = new ConcurrentSkipListMap();

    public StationCache(int kind) {
        this.kind = kind;
    }

    public static Set createSet() {
        return new ConcurrentSkipListSet(BY_LATITUDE);
    }

    public static ConcurrentSkipListSet newStationSet() {
        return new ConcurrentSkipListSet(BY_LATITUDE);
    }

    /** Loads each listed station's details in parallel; a station that fails is left out. */
    public static void copyStations(Collection records, final Collection out) {
        TaskQueue queue = new TaskQueue();
        queue.executor = NetworkSingleton.getInstance().getExecutor();
        queue.parallel = true;
        for (Object o : records) {
            final GeoRecord record = (GeoRecord) o;
            queue.add(new Runnable() {
                @Override
                public void run() {
                    try {
                        GetRequest request = new GetRequest(DETAILS_URL + record.id);
                        request.timeout = 30000;
                        out.add(FranceStation.fromJson(new JSONObject(request.execute()), record));
                    } catch (Exception e) {
                        // this station is left out
                    }
                }
            });
        }
        queue.start();
        queue.await();
    }
}
