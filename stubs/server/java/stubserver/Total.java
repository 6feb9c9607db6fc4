package stubserver;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for TotalEnergies' station finder in Germany, on two hosts: www.total.de/api/stations (lat,
 * lng, radius in km; the address as the app guesses it) lists the stations of stations-total.tsv
 * within the radius, [{Id, Lat, Lng, PostCode, City, Street, ManagerName, Items}], Items their prices
 * [{Code, Price, UpdateDate}] and, for a station open day and night, {Code: "2424openinghours",
 * Availability: true}; api.woosmap.com/stores/<id> (key: keys.properties' woosmap.key) is the
 * station's Woosmap store, {properties: {store_id, name, contact: {phone, email}, opening_hours:
 * {usual: {"1".."7": [{start, end}]}}}, geometry}.
 */
final class Total implements StubServer.Handler {
    private static final String[] CODES = {"gasoil", "sp95", "SP95E10", "excelliumdiesel", "sp98", "lpg", "adblue"};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.host.equals("api.woosmap.com")) {
            store(request);
            return;
        }
        if (!request.path.equals("/api/stations")) {
            request.text(404, "no such page " + request.path);
            return;
        }
        List<Station> found = Nearby.find(request, "total");
        if (found == null) {
            return;
        }
        List<Object> stations = new ArrayList<>();
        for (Station s : found) {
            List<Object> items = new ArrayList<>();
            for (String code : CODES) {
                if (s.price(code) != null) {
                    items.add(Map.of("Code", code, "Price", s.price(code), "UpdateDate", LocalDate.now() + "T06:00:00"));
                }
            }
            if (s.get("hours").equals("24h")) {
                items.add(Map.of("Code", "2424openinghours", "Availability", true));
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("Id", s.get("id"));
            m.put("Lat", s.lat);
            m.put("Lng", s.lng);
            m.put("PostCode", s.get("postCode"));
            m.put("City", s.get("city"));
            m.put("Street", s.get("street"));
            m.put("ManagerName", s.get("manager"));
            m.put("Items", items);
            stations.add(m);
        }
        request.json(200, stations);
    }

    private static void store(StubServer.Request request) throws Exception {
        if (!StubServer.KEYS.getProperty("woosmap.key").equals(request.param("key"))) {
            request.json(401, Map.of("status", "REQUEST_DENIED", "error_message", "The request is missing a valid key"));
            return;
        }
        Station s = request.path.startsWith("/stores/") ? Station.byId(request.path.substring("/stores/".length())) : null;
        if (s == null || !s.get("source").equals("total")) {
            request.json(404, Map.of("status", "NOT_FOUND"));
            return;
        }
        // day "1" is Monday; a station open day and night has no usual hours here
        Map<String, Object> usual = new LinkedHashMap<>();
        String[] hours = s.get("hours").split(";");
        for (int day = 1; day <= 7 && hours.length == 3; day++) {
            String[] range = hours[day <= 5 ? 0 : day - 5].split("-");
            usual.put(Integer.toString(day), List.of(Map.of("start", range[0], "end", range[1])));
        }
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("store_id", s.get("id"));
        properties.put("name", "TotalEnergies " + s.get("city") + ", " + s.get("street"));
        properties.put("contact", Map.of("phone", s.get("phone"), "email", s.get("email")));
        properties.put("opening_hours", Map.of("usual", usual));
        request.json(200, Map.of("type", "Feature", "properties", properties,
                "geometry", Map.of("type", "Point", "coordinates", List.of(s.lng, s.lat))));
    }
}
