package stubserver;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Austria's E-Control fuel price API (api.e-control.at/sprit/1.0/search/gas-stations/
 * by-address): latitude, longitude, fuelType (DIE, SUP or GAS) and includeClosed give the ten
 * Austrian stations of stations-at.tsv nearest to the point that sell the fuel, within CATCHMENT_KM,
 * cheapest first, each with the price of that fuel alone; includeClosed=false leaves out those
 * closed now (Vienna time).
 */
final class EControl implements StubServer.Handler {
    /** The stand-in's reach around the point: a search in Vienna does not list Salzburg. */
    static final double CATCHMENT_KM = 25.0;
    static final String[] DAYS = {"MO", "DI", "MI", "DO", "FR", "SA", "SO", "FE"};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (!request.path.equals("/sprit/1.0/search/gas-stations/by-address")) {
            request.text(404, "unknown endpoint " + request.path);
            return;
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(String.valueOf(request.param("latitude")));
            lng = Double.parseDouble(String.valueOf(request.param("longitude")));
        } catch (NumberFormatException e) {
            request.text(400, "latitude or longitude missing or not a number");
            return;
        }
        String fuel = String.valueOf(request.param("fuelType"));
        if (!fuel.equals("DIE") && !fuel.equals("SUP") && !fuel.equals("GAS")) {
            request.text(400, "fuelType must be DIE, SUP or GAS, not '" + request.param("fuelType") + "'");
            return;
        }
        boolean includeClosed = !"false".equals(request.param("includeClosed"));
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Europe/Vienna"));
        List<Station> found = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("AT") && s.price(fuel) != null && s.distanceKm(lat, lng) <= CATCHMENT_KM
                    && (includeClosed || isOpen(s, now))) {
                found.add(s);
            }
        }
        found.sort(Comparator.comparingDouble(s -> s.distanceKm(lat, lng)));
        if (found.size() > 10) {
            found = new ArrayList<>(found.subList(0, 10));
        }
        found.sort(Comparator.comparingDouble((Station s) -> s.price(fuel)).thenComparingDouble(s -> s.distanceKm(lat, lng)));
        List<Object> stations = new ArrayList<>();
        for (Station s : found) {
            stations.add(toJson(s, fuel, lat, lng, now));
        }
        request.json(200, stations);
    }

    private static Map<String, Object> toJson(Station s, String fuel, double lat, double lng, ZonedDateTime now) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(s.get("id")));
        m.put("name", s.get("name"));
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("address", s.get("address"));
        location.put("postalCode", s.get("postalCode"));
        location.put("city", s.get("city"));
        location.put("latitude", s.lat);
        location.put("longitude", s.lng);
        m.put("location", location);
        Map<String, Object> contact = new LinkedHashMap<>();
        contact.put("telephone", s.get("telephone"));
        contact.put("mail", s.get("mail"));
        contact.put("website", s.get("website"));
        m.put("contact", contact);
        Map<String, Object> offer = new LinkedHashMap<>();
        for (String flag : new String[] {"service", "selfService", "unattended"}) {
            offer.put(flag, List.of(s.get("offer").split(",")).contains(flag));
        }
        m.put("offerInformation", offer);
        Map<String, Object> payment = new LinkedHashMap<>();
        for (String flag : new String[] {"cash", "debitCard", "creditCard"}) {
            payment.put(flag, List.of(s.get("payment").split(",")).contains(flag));
        }
        payment.put("others", s.get("others"));
        m.put("paymentMethods", payment);
        m.put("otherServiceOffers", s.get("serviceOffers"));
        List<Object> hours = new ArrayList<>();
        for (Map.Entry<String, String[]> day : hours(s).entrySet()) {
            hours.add(Map.of("day", day.getKey(), "from", day.getValue()[0], "to", day.getValue()[1]));
        }
        m.put("openingHours", hours);
        m.put("open", isOpen(s, now));
        m.put("distance", Math.round(s.distanceKm(lat, lng) * 1000) / 1000.0);
        m.put("prices", List.of(Map.of("fuelType", fuel, "amount", s.price(fuel), "label", fuel.equals("DIE") ? "Diesel" : fuel.equals("SUP") ? "Super 95" : "CNG")));
        return m;
    }

    /** The open column by day: "MO-FR 06:00-22:00; SA,SO 07:00-20:00" -> {MO: [06:00, 22:00], ...}; empty: every day. */
    static Map<String, String[]> hours(Station s) {
        Map<String, String[]> byDay = new LinkedHashMap<>();
        if (s.get("open").isEmpty()) {
            for (String day : DAYS) {
                byDay.put(day, new String[] {"00:00", "24:00"});
            }
            return byDay;
        }
        for (String part : s.get("open").split(";")) {
            String[] daysAndTimes = part.trim().split(" ");
            String[] times = daysAndTimes[1].split("-");
            for (String days : daysAndTimes[0].split(",")) {
                String[] range = days.split("-");
                int from = List.of(DAYS).indexOf(range[0]);
                int to = List.of(DAYS).indexOf(range[range.length - 1]);
                for (int i = from; i <= to; i++) {
                    byDay.put(DAYS[i], times);
                }
            }
        }
        return byDay;
    }

    static boolean isOpen(Station s, ZonedDateTime now) {
        String[] times = hours(s).get(DAYS[now.getDayOfWeek().getValue() - 1]);
        if (times == null) {
            return false;
        }
        String time = String.format("%02d:%02d", now.getHour(), now.getMinute());
        return time.compareTo(times[0]) >= 0 && time.compareTo(times[1]) < 0;
    }
}
