package app.core;

import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Helpers for the providers' station sets and for opening-hour texts. A station set is ordered by
 * id and then position, so one station comes once. The providers call the same helper under
 * several names; the aliases are listed with the helper they stand for.
 */
public final class OpeningHoursFactory {
    public static final Comparator<Object> STATION_ORDER = new Comparator<Object>() {
        @Override
        public int compare(Object a, Object b) {
            Entry x = (Entry) a;
            Entry y = (Entry) b;
            int c = Long.compare(x.getNumericId(), y.getNumericId());
            if (c == 0) {
                c = Double.compare(x.getLatitude(), y.getLatitude());
            }
            if (c == 0) {
                c = Double.compare(x.getLongitude(), y.getLongitude());
            }
            if (c == 0) {
                c = x.getClass().getName().compareTo(y.getClass().getName());
            }
            return c;
        }
    };

    private OpeningHoursFactory() {
    }

    public static ConcurrentSkipListSet newStationSet() {
        return new ConcurrentSkipListSet(STATION_ORDER);
    }

    public static ConcurrentSkipListSet emptyResult() {
        return newStationSet();
    }

    public static ConcurrentSkipListSet emptySet() {
        return newStationSet();
    }

    public static ConcurrentSkipListSet empty() {
        return newStationSet();
    }

    public static ConcurrentSkipListSet newSet() {
        return newStationSet();
    }

    public static ConcurrentSkipListSet newSortedSet() {
        return newStationSet();
    }

    public static ConcurrentSkipListSet createEmptySet() {
        return newStationSet();
    }

    /**
     * Turns each JSON record into a station with the provider's parser. A record the parser
     * rejects (other country, fuel missing, closed, malformed) is left out.
     */
    public static ConcurrentSkipListSet parseStations(JSONArray records, Object parser) {
        ConcurrentSkipListSet result = newStationSet();
        for (int i = 0; i < records.length(); i++) {
            try {
                Object station = parseOne(parser, records.getJSONObject(i));
                if (station != null) {
                    result.add(station);
                }
            } catch (Exception skipped) {
                // this record is left out
            }
        }
        return result;
    }

    /** The parsers of the providers: each names its parse method differently. */
    public static Object parseOne(Object parser, JSONObject record) throws Exception {
        if (parser instanceof ProviderStationParser) {
            return ((ProviderStationParser) parser).parse2(record);
        }
        if (parser instanceof MultiTaskRunner) {
            return ((MultiTaskRunner) parser).parseStation(record);
        }
        return ((StationParser) parser).parse(record);
    }

    public static ConcurrentSkipListSet mapStations(JSONArray records, Object parser) {
        return parseStations(records, parser);
    }

    public static ConcurrentSkipListSet parse(JSONArray records, Object parser) {
        return parseStations(records, parser);
    }

    public static ConcurrentSkipListSet parseArray(JSONArray records, Object parser) {
        return parseStations(records, parser);
    }

    /** Stations within radius km of (latitude, longitude). */
    public static ConcurrentSkipListSet filterByRadius(Collection stations, double radius, double latitude, double longitude) {
        ConcurrentSkipListSet result = newStationSet();
        for (Object o : stations) {
            Entry e = (Entry) o;
            if (GeoUtils.distance(latitude, longitude, e.getLongitude(), e.getLatitude()) <= radius) {
                result.add(o);
            }
        }
        return result;
    }

    public static ConcurrentSkipListSet withinRadius(Collection stations, double radius, double latitude, double longitude) {
        return filterByRadius(stations, radius, latitude, longitude);
    }

    public static ConcurrentSkipListSet filterRadius(Collection stations, double radius, double latitude, double longitude) {
        return filterByRadius(stations, radius, latitude, longitude);
    }

    public static ConcurrentSkipListSet filterByRange(Collection stations, double radius, double latitude, double longitude) {
        return filterByRadius(stations, radius, latitude, longitude);
    }

    public static ConcurrentSkipListSet filterByDistance(Collection stations, double radius, double latitude, double longitude) {
        return filterByRadius(stations, radius, latitude, longitude);
    }

    /** Stations that sell the fuel: listed among their fuels or with an available price for it. */
    public static ConcurrentSkipListSet filterByFuel(Collection stations, FuelType fuelType) {
        ConcurrentSkipListSet result = newStationSet();
        for (Object o : stations) {
            BaseStation station = o instanceof BaseStation ? (BaseStation) o : null;
            if (station == null || station.fuelTypes.contains(fuelType) || station.isAvailable(fuelType)) {
                result.add(o);
            }
        }
        return result;
    }

    public static ConcurrentSkipListSet collectForFuel(Collection stations, FuelType fuelType) {
        return filterByFuel(stations, fuelType);
    }

    public static ConcurrentSkipListSet applyFilter(Collection stations, FuelType fuelType) {
        return filterByFuel(stations, fuelType);
    }

    public static ConcurrentSkipListSet forFuelType(Collection stations, FuelType fuelType) {
        return filterByFuel(stations, fuelType);
    }

    public static ConcurrentSkipListSet sortByFuel(Collection stations, FuelType fuelType) {
        return filterByFuel(stations, fuelType);
    }

    public static ConcurrentSkipListSet sortByDistance(Collection stations, FuelType fuelType) {
        return filterByFuel(stations, fuelType);
    }

    /** Loads each station's own details (fuels, prices: TaskRunnable2 kind 9), side by side. */
    public static void loadDetails(Collection stations) {
        ((Collection<Object>) stations).parallelStream().forEach(station -> new TaskRunnable2(9, station).run());
    }

    /**
     * Loads the details (fuels, prices) of the stations found without them, then drops stations
     * that offer no fuel at all, in place.
     */
    public static void normalize(Collection stations) {
        loadDetails(stations);
        for (Iterator it = stations.iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof BaseStation && ((BaseStation) o).fuelTypes.isEmpty()) {
                it.remove();
            }
        }
    }

    /** Stations open now: not closed, and open 24 h, without hours, or within today's hours. */
    public static ConcurrentSkipListSet filterOpen(Collection stations) {
        ConcurrentSkipListSet result = newStationSet();
        Calendar now = new GregorianCalendar();
        for (Object o : stations) {
            Entry e = (Entry) o;
            if (!e.isClosed() && (e.isOpen24h() || isOpenAt(e.getOpeningHours(), now))) {
                result.add(o);
            }
        }
        return result;
    }

    public static ConcurrentSkipListSet applyFilter(Collection stations) {
        return filterOpen(stations);
    }

    public static ConcurrentSkipListSet reverse(Collection stations) {
        return filterOpen(stations);
    }

    public static ConcurrentSkipListSet reversed(Collection stations) {
        return filterOpen(stations);
    }

    public static ConcurrentSkipListSet descending(Collection stations) {
        return filterOpen(stations);
    }

    public static ConcurrentSkipListSet refine(Collection stations) {
        return filterOpen(stations);
    }

    public static ConcurrentSkipListSet sortResult(Collection stations) {
        return filterOpen(stations);
    }

    public static ConcurrentSkipListSet sortByDistance(Collection stations) {
        return filterOpen(stations);
    }

    /** A schedule without periods counts as open, since the station gave no hours. */
    public static boolean isOpenAt(OpeningSchedule hours, Calendar time) {
        if (hours == null || hours.isEmpty2()) {
            return true;
        }
        int minute = time.get(Calendar.HOUR_OF_DAY) * 60 + time.get(Calendar.MINUTE);
        for (Object o : (NavigableSet) hours.entries.get(DayOfWeek.of(time))) {
            OpeningPeriod p = (OpeningPeriod) o;
            int start = p.start.minutes();
            int end = p.end.minutes();
            if (start <= end ? start <= minute && minute < end : minute >= start || minute < end) {
                return true;
            }
        }
        return false;
    }

    /** A schedule open all day every day. */
    public static OpeningSchedule alwaysOpen() {
        return OpeningSchedule.createDefault();
    }

    /**
     * Adds the periods of a text like "06:00-22:00" or "06:00-12:00, 13:00-20:00" to each day of a
     * range like "Mo-Fr" or "Sa"; a text "Mo-Fr 06:00-22:00" carries its own range.
     */
    public static OpeningSchedule parseInto(OpeningSchedule schedule, String days, String text) {
        DayOfWeek[] range = dayRange(days);
        for (String part : text.split("[,;]")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            for (int d = range[0].ordinal(); d <= range[1].ordinal(); d++) {
                schedule.addPeriod(new OpeningPeriod(DayOfWeek.values()[d], part));
            }
        }
        return schedule;
    }

    public static OpeningSchedule parseInto(OpeningSchedule schedule, String text) {
        String[] parts = text.trim().split("\\s+", 2);
        return parseInto(schedule, parts[0], parts[1]);
    }

    public static OpeningSchedule withEntry(OpeningSchedule schedule, String days, String text) {
        return parseInto(schedule == null ? new OpeningSchedule(2) : schedule, days, text);
    }

    /** "Mo-Fr" gives MO..FR, "Sa" gives SA..SA; German and English two-letter names. */
    public static DayOfWeek[] dayRange(String days) {
        String[] ends = days.trim().split("-");
        return new DayOfWeek[]{dayOf(ends[0]), dayOf(ends[ends.length - 1])};
    }

    public static DayOfWeek dayOf(String name) {
        String n = name.trim().toUpperCase();
        switch (n.length() > 2 ? n.substring(0, 2) : n) {
            case "MO": return DayOfWeek.MO;
            case "DI": case "TU": return DayOfWeek.DI;
            case "MI": case "WE": return DayOfWeek.MI;
            case "DO": case "TH": return DayOfWeek.DO;
            case "FR": return DayOfWeek.FR;
            case "SA": return DayOfWeek.SA;
            case "SO": case "SU": return DayOfWeek.SO;
            default: return DayOfWeek.FE;
        }
    }

    /** The items' texts joined by ", ". */
    public static String join(Collection items) {
        StringBuilder sb = new StringBuilder();
        for (Object item : items) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(item);
        }
        return sb.toString();
    }
}
