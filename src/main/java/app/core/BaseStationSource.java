package app.core;

import org.json.JSONArray;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * A station provider for a country or brand: its outline, its fuel types, the search around a
 * point (longitude before latitude, radius in km) and the look-up of known stations by id (latitude
 * before longitude, as the search screen's reference point).
 */
public abstract class BaseStationSource {
    public final String name;
    /** The stations of the last search, for providers that cannot look a station up by id. */
    public volatile ConcurrentSkipListSet lastStations = OpeningHoursFactory.newStationSet();

    public BaseStationSource(String name) {
        this.name = name;
    }

    /** The outline of the area the provider covers; null when it failed to load. */
    public abstract Polygon getRegion();

    /** The outline loadRegion read, kept for the next call. */
    public Polygon region = null;

    /** The country outline of that name, read once; null when it can't be read. */
    public final Polygon loadRegion(String name) {
        try {
            if (region == null) {
                region = PolygonLoader.getPolygon(name);
            }
        } catch (Exception ignored) {
        }
        return region;
    }

    /** The point and radius a brand's list is asked for: lat, lng and radius in params. */
    public static void addPoint(GetRequest request, Map params, double longitude, double latitude, double radius) {
        request.addParam("lat", Double.toString(latitude), params);
        request.addParam("lng", Double.toString(longitude), params);
        request.addParam("radius", Double.toString(radius), params);
    }

    /**
     * A brand's station list around the point (lat, lng and radius added to params, the request's
     * query or form), parsed by the ProviderStationParser kind and kept within the radius. Where
     * the list has no prices each station loads its own (TaskRunnable2 kind 9) and those without
     * the fuel leave.
     */
    public static ConcurrentSkipListSet searchNearby(GetRequest request, Map params, FuelType fuelType, boolean onlyOpen,
            double longitude, double latitude, double radius, int kind, boolean loadDetails) throws Exception {
        addPoint(request, params, longitude, latitude, radius);
        ConcurrentSkipListSet stations = OpeningHoursFactory.filterByRadius(OpeningHoursFactory.parseStations(
                new JSONArray(request.execute()), new ProviderStationParser(longitude, latitude, fuelType, kind)), radius, latitude, longitude);
        if (loadDetails) {
            OpeningHoursFactory.loadDetails(stations);
            stations = OpeningHoursFactory.filterByFuel(stations, fuelType);
        }
        return onlyOpen ? OpeningHoursFactory.filterOpen(stations) : stations;
    }

    public abstract ConcurrentSkipListSet searchStations(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Exception;

    public abstract Set getSupportedFuelTypes();

    /** The fuel types the selector offers where this provider applies. */
    public Set getAvailableFuelTypes() {
        return getSupportedFuelTypes();
    }

    /** Wraps a failure so the error toast names the provider. */
    public Throwable createError(Exception e) {
        return ErrorFactory.create(R_NONE, name, e);
    }

    /** No country string: the toast shows the host alone. */
    static final int R_NONE = 0;

    /** The provider's data sources and licences, for the details screen. */
    public List getSources() {
        return Collections.emptyList();
    }

    /** A known station with its current price; by default found among the last search's stations. */
    public Entry fetchStation(Identifiable station, FuelType fuelType, double latitude, double longitude) throws Exception {
        for (Object o : lastStations) {
            if (((Entry) o).getNumericId() == station.getNumericId()) {
                return (Entry) o;
            }
        }
        throw new IllegalArgumentException("station " + station.getId() + " not found");
    }

    /** Known stations (favourites) with their current prices; one look-up each by default. */
    public ConcurrentSkipListSet fetchStations(Collection<Identifiable> stations, FuelType fuelType, double latitude, double longitude) throws Exception {
        ConcurrentSkipListSet result = OpeningHoursFactory.newStationSet();
        for (Object o : stations) {
            try {
                result.add(fetchStation((Identifiable) o, fuelType, latitude, longitude));
            } catch (Exception skipped) {
                // a station the provider no longer lists is left out
            }
        }
        return result;
    }

    /** Keeps a search result for later look-ups by id and hands it back. */
    public final ConcurrentSkipListSet mergeStations(ConcurrentSkipListSet stations, FuelType fuelType, boolean onlyOpen, boolean append, double latitude, double longitude) {
        if (!append) {
            lastStations = stations;
        } else {
            // a copy: the earlier set may be a result already handed out
            ConcurrentSkipListSet merged = OpeningHoursFactory.newStationSet();
            merged.addAll(lastStations);
            merged.addAll(stations);
            lastStations = merged;
        }
        return stations;
    }

    /** A search needs a fuel type and a point on the earth. */
    public final void checkSearchArguments(FuelType fuelType, boolean onlyOpen, double longitude, double latitude) {
        if (fuelType == null || Math.abs(latitude) > 90.0 || Math.abs(longitude) > 180.0) {
            throw new IllegalArgumentException("bad search: " + fuelType + " at " + latitude + "," + longitude);
        }
    }

    public final boolean covers(double longitude, double latitude) {
        Polygon region = getRegion();
        return region != null && region.contains(latitude, longitude);
    }

    /** The search as the finders run it: a failure comes back as the provider's error. */
    public final ConcurrentSkipListSet search(FuelType fuelType, boolean onlyOpen, double longitude, double latitude, double radius) throws Throwable {
        try {
            return searchStations(fuelType, onlyOpen, longitude, latitude, radius);
        } catch (Exception e) {
            throw createError(e);
        }
    }
}
