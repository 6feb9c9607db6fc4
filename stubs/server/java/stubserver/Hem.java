package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for HEM's station finder (www.hem-tankstelle.de; the paths and parameters as the app
 * guesses them): api/stations (lat, lng, radius) lists the stations of stations-hem.tsv within the
 * radius as the app's parser kind 6 reads them (GUID, brand, address), api/stations/{guid}/prices
 * gives one station's prices [{Name, Price}]; api/mts/stations (lat, lng, radius) lists the stations
 * of stations-hem-mts.tsv as parser kind 5 reads them (MTS-K brand, prices, contact, hours).
 */
final class Hem implements StubServer.Handler {
    private static final String[] FUELS = {"Diesel", "Super E5", "Super E10", "Super Plus"};
    /** day_0 is Sunday. */
    private static final List<String> DAYS = List.of("So", "Mo", "Di", "Mi", "Do", "Fr", "Sa");

    @Override
    public void handle(StubServer.Request request) throws Exception {
        String path = request.path;
        if (path.equals("/api/stations") || path.equals("/api/mts/stations")) {
            boolean mts = path.startsWith("/api/mts/");
            List<Station> found = Nearby.find(request, mts ? "hem-mts" : "hem");
            if (found != null) {
                List<Object> stations = new ArrayList<>();
                for (Station s : found) {
                    stations.add(mts ? mtsStation(s) : station(s));
                }
                request.json(200, stations);
            }
        } else if (path.startsWith("/api/stations/") && path.endsWith("/prices")) {
            Station s = Station.byId(path.substring("/api/stations/".length(), path.length() - "/prices".length()));
            if (s == null || !s.get("source").equals("hem")) {
                request.json(404, Map.of("Message", "station not found"));
                return;
            }
            List<Object> prices = new ArrayList<>();
            for (String fuel : FUELS) {
                if (s.price(fuel) != null) {
                    prices.add(Map.of("Name", fuel, "Price", s.price(fuel)));
                }
            }
            request.json(200, prices);
        } else {
            request.text(404, "no such page " + path);
        }
    }

    private static Map<String, Object> station(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Id", Map.of("Guid", s.get("id")));
        m.put("Marke", s.get("brand"));
        m.put("OperatorName", s.get("operator"));
        m.put("Street", s.get("street"));
        m.put("Zip", s.get("postCode"));
        m.put("City", s.get("city"));
        m.put("Lat", s.lat);
        m.put("Lng", s.lng);
        return m;
    }

    private static Map<String, Object> mtsStation(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("tid", Integer.parseInt(s.get("id")));
        m.put("mts_brand", s.get("brand"));
        m.put("tankstelle", s.get("name"));
        m.put("name_paechter", s.get("operator"));
        m.put("location", Map.of("lat", s.lat, "lng", s.lng));
        m.put("address", Map.of("street", s.get("street"), "street_number", s.get("houseNumber"), "zip", s.get("postCode"), "city", s.get("city")));
        List<Object> fuels = new ArrayList<>();
        for (String fuel : FUELS) {
            if (s.price(fuel) != null) {
                fuels.add(Map.of("display_name", fuel, "price", s.price(fuel), "updated_at", s.get("updated")));
            }
        }
        m.put("fuel", fuels);
        m.put("contact", Map.of("phone", s.get("phone"), "fax", s.get("fax"), "email", s.get("email")));
        // hours "Mo-Fr 06:00-22:00; Sa 07:00-21:00" by day, empty: open day and night
        Map<String, Object> hours = new LinkedHashMap<>();
        hours.put("twenty_four_hour", s.get("hours").isEmpty());
        for (String part : s.get("hours").split(";")) {
            String[] daysAndTime = part.trim().split(" ");
            if (daysAndTime.length == 2) {
                String[] range = daysAndTime[0].split("-");
                for (int d = DAYS.indexOf(range[0]); d <= DAYS.indexOf(range[range.length - 1]); d++) {
                    hours.put("day_" + d, daysAndTime[1]);
                }
            }
        }
        m.put("opening_hours", hours);
        m.put("services", named(s.get("services")));
        m.put("payment_methodes", named(s.get("payment")));
        return m;
    }

    private static List<Object> named(String items) {
        List<Object> list = new ArrayList<>();
        for (String item : items.split(",")) {
            if (!item.isBlank()) {
                list.add(Map.of("display_name", item.trim()));
            }
        }
        return list;
    }
}
