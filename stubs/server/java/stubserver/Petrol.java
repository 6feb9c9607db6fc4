package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Petrol's station API (www.petrol.si), the two calls the app makes, both addresses
 * the app's guess: api/stations (lat, lng, radius in km: the stations within the radius,
 * [{internalId, name, location: {coordinates: [{lat, lng}]}, postalCode, city, streetName,
 * streetNumber, openingHours: [{day 1..7, from, to}]}]) and api/stations/<internalId> (the same
 * record with its "prices" by fuel name). The stations are those of stations-petrol.tsv.
 */
final class Petrol implements StubServer.Handler {
    private static final String[] FUELS = {"Dizel", "Dizel Premium", "Bencin 95", "Bencin 100", "Avtoplin"};
    private static final String LIST = "/api/stations";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals(LIST)) {
            List<Station> near = Nearby.find(request, "chain", "Petrol");
            if (near == null) {
                return;
            }
            List<Object> found = new ArrayList<>();
            for (Station s : near) {
                found.add(record(s));
            }
            request.json(200, found);
            return;
        }
        for (Station s : Station.ALL) {
            if (s.get("chain").equals("Petrol") && request.path.equals(LIST + "/" + s.get("id"))) {
                Map<String, Object> record = record(s);
                Map<String, Object> prices = new LinkedHashMap<>();
                for (String fuel : FUELS) {
                    if (s.price(fuel) != null) {
                        prices.put(fuel, s.price(fuel));
                    }
                }
                record.put("prices", prices);
                request.json(200, record);
                return;
            }
        }
        request.json(404, Map.of("error", "not found: " + request.path));
    }

    private static Map<String, Object> record(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("internalId", Long.parseLong(s.get("id")));
        m.put("name", s.get("name"));
        m.put("location", Map.of("coordinates", List.of(Map.of("lat", s.lat, "lng", s.lng))));
        m.put("postalCode", s.get("postalCode"));
        m.put("city", s.get("city"));
        m.put("streetName", s.get("streetName"));
        m.put("streetNumber", s.get("streetNumber"));
        List<Object> hours = new ArrayList<>();
        for (int day = 1; day <= 7 && !s.get("from").isEmpty(); day++) {
            hours.add(Map.of("day", day, "from", s.get("from"), "to", s.get("to")));
        }
        m.put("openingHours", hours);
        return m;
    }
}
