package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Italy's MiSE fuel price service (carburanti.mise.gov.it/ospzApi): search/zone (a JSON
 * POST of the zone's corner points and an optional fuelType "<fuelId>-<x|1 self|0 served>": the
 * Italian stations of stations-it.tsv inside the corners' box that sell that fuel) and
 * registry/servicearea/<id> (one station with its contact and services). Fuel ids: 1 benzina,
 * 2 gasolio, 3 metano, 4 GPL.
 */
final class Mise implements StubServer.Handler {
    /** fuelId, name, the self-service column, the served column (null: one column for both). */
    private static final String[][] FUELS = {{"1", "Benzina", "benzina_self", "benzina"}, {"2", "Gasolio", "gasolio_self", "gasolio"},
            {"3", "Metano", null, "metano"}, {"4", "GPL", null, "gpl"}};
    private static final String REGISTRY = "/ospzApi/registry/servicearea/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals("/ospzApi/search/zone")) {
            zone(request);
        } else if (request.path.startsWith(REGISTRY)) {
            Station s = Station.byId(request.path.substring(REGISTRY.length()));
            if (s == null || !s.get("country").equals("IT")) {
                request.json(404, Map.of("success", false, "message", "servicearea not found"));
                return;
            }
            Map<String, Object> m = record(s);
            m.put("company", s.get("name"));
            m.put("phoneNumber", s.get("phone"));
            m.put("email", s.get("email"));
            m.put("website", s.get("website"));
            List<Object> services = new ArrayList<>();
            for (String service : s.get("services").split(";")) {
                if (!service.trim().isEmpty()) {
                    services.add(Map.of("description", service.trim()));
                }
            }
            m.put("services", services);
            request.json(200, m);
        } else {
            request.text(404, "unknown endpoint " + request.path);
        }
    }

    private static void zone(StubServer.Request request) throws Exception {
        JsonObject query;
        try {
            query = JsonParser.parseString(request.body).getAsJsonObject();
        } catch (Exception e) {
            request.json(400, Map.of("success", false, "message", "body is not a JSON object"));
            return;
        }
        if (!query.has("points") || query.getAsJsonArray("points").size() < 2) {
            request.json(200, Map.of("success", false, "message", "a zone needs its corner points"));
            return;
        }
        double south = 90;
        double north = -90;
        double west = 180;
        double east = -180;
        for (JsonElement point : query.getAsJsonArray("points")) {
            double lat = point.getAsJsonObject().get("lat").getAsDouble();
            double lng = point.getAsJsonObject().get("lng").getAsDouble();
            south = Math.min(south, lat);
            north = Math.max(north, lat);
            west = Math.min(west, lng);
            east = Math.max(east, lng);
        }
        String fuelId = null;
        String mode = "x";
        if (query.has("fuelType")) {
            String[] parts = query.get("fuelType").getAsString().split("-");
            fuelId = parts[0];
            mode = parts.length > 1 ? parts[1] : "x";
        }
        List<Object> results = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("IT") && s.lat >= south && s.lat <= north && s.lng >= west && s.lng <= east
                    && (fuelId == null || sells(s, fuelId, mode))) {
                results.add(record(s));
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("center", Map.of("lat", (south + north) / 2, "lng", (west + east) / 2));
        answer.put("results", results);
        request.json(200, answer);
    }

    private static boolean sells(Station s, String fuelId, String mode) {
        for (String[] fuel : FUELS) {
            if (fuel[0].equals(fuelId)) {
                boolean self = fuel[2] != null ? s.price(fuel[2]) != null : s.price(fuel[3]) != null;
                boolean served = s.price(fuel[3]) != null;
                return mode.equals("1") ? self : mode.equals("0") ? served : self || served;
            }
        }
        return false;
    }

    /** A station as both endpoints give it: id, names, "street postCode - city", position, fuels, insertDate. */
    private static Map<String, Object> record(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(s.get("id")));
        m.put("name", s.get("name"));
        m.put("brand", s.get("brand"));
        m.put("address", s.get("street") + " " + s.get("postCode") + " - " + s.get("city"));
        m.put("location", Map.of("lat", s.lat, "lng", s.lng));
        List<Object> fuels = new ArrayList<>();
        for (String[] fuel : FUELS) {
            if (fuel[2] != null && s.price(fuel[2]) != null) {
                fuels.add(fuel(s, fuel, fuel[2], true));
            }
            if (s.price(fuel[3]) != null) {
                fuels.add(fuel(s, fuel, fuel[3], fuel[2] == null));
            }
        }
        m.put("fuels", fuels);
        m.put("insertDate", s.get("insertDate"));
        return m;
    }

    private static Map<String, Object> fuel(Station s, String[] fuel, String column, boolean self) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(s.get("id")) * 10 + Integer.parseInt(fuel[0]) * 2 + (self ? 1 : 0));
        m.put("price", s.price(column));
        m.put("name", fuel[1]);
        m.put("fuelId", Integer.parseInt(fuel[0]));
        m.put("isSelf", self);
        return m;
    }
}
