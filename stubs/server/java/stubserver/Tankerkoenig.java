package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Tankerkönig's API v4 (creativecommons.tankerkoenig.de/api/v4/stations/): search
 * (lat, lng, rad in km: the German stations within the radius, nearest first) and ids (the
 * stations asked for, with their distance from lat, lng). A key other than tk.key of
 * keys.properties gets the API's error answer.
 */
final class Tankerkoenig implements StubServer.Handler {
    private static final String[][] FUELS = {{"e5", "Super E5"}, {"e10", "Super E10"}, {"diesel", "Diesel"}};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (!StubServer.KEYS.getProperty("tk.key").equals(request.param("apikey"))) {
            request.json(403, error(403, "apikey nicht angegeben, falsch, oder im falschen Format"));
            return;
        }
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(String.valueOf(request.param("lat")));
            lng = Double.parseDouble(String.valueOf(request.param("lng")));
        } catch (NumberFormatException e) {
            request.json(400, error(400, "lat oder lng fehlt oder ist keine Zahl"));
            return;
        }
        List<Station> found = new ArrayList<>();
        if (request.path.endsWith("/search")) {
            double rad;
            try {
                rad = Double.parseDouble(String.valueOf(request.param("rad")));
            } catch (NumberFormatException e) {
                request.json(400, error(400, "rad fehlt oder ist keine Zahl"));
                return;
            }
            for (Station s : Station.ALL) {
                if (s.get("country").equals("DE") && s.distanceKm(lat, lng) <= rad) {
                    found.add(s);
                }
            }
            found.sort(Comparator.comparingDouble(s -> s.distanceKm(lat, lng)));
        } else if (request.path.endsWith("/ids")) {
            for (String id : String.valueOf(request.param("ids")).split(",")) {
                Station s = Station.byId(id.trim());
                if (s != null && s.get("country").equals("DE")) {
                    found.add(s);
                }
            }
        } else {
            request.json(404, error(404, "unbekannter Endpunkt " + request.path));
            return;
        }
        List<Object> stations = new ArrayList<>();
        for (Station s : found) {
            stations.add(toJson(s, lat, lng));
        }
        request.json(200, Map.of("stations", stations));
    }

    private static Map<String, Object> error(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ok", false);
        m.put("status", "error");
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> toJson(Station s, double lat, double lng) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.get("id"));
        m.put("name", s.get("name"));
        m.put("brand", s.get("brand"));
        m.put("street", s.get("street") + " " + s.get("houseNumber"));
        m.put("postalCode", s.get("postCode"));
        m.put("place", s.get("place"));
        m.put("coords", Map.of("lat", s.lat, "lng", s.lng));
        m.put("dist", Math.round(s.distanceKm(lat, lng) * 100) / 100.0);
        m.put("isOpen", Boolean.parseBoolean(s.get("isOpen")));
        List<Object> fuels = new ArrayList<>();
        for (String[] fuel : FUELS) {
            if (s.price(fuel[0]) != null) {
                fuels.add(Map.of("category", fuel[0], "name", fuel[1], "price", s.price(fuel[0])));
            }
        }
        m.put("fuels", fuels);
        // "Mo-Fr 06:00-22:00; Sa 07:00-20:00" -> {text, start, end} per part; none: open day and night
        List<Object> times = new ArrayList<>();
        for (String part : s.get("open").split(";")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            int cut = part.lastIndexOf(' ');
            String[] range = part.substring(cut + 1).split("-");
            times.add(Map.of("text", part.substring(0, cut), "start", range[0] + ":00", "end", range[1] + ":00"));
        }
        m.put("openingTimes", times);
        return m;
    }
}
