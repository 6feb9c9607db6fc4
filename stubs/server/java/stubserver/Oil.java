package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for OIL!'s station list (www.oil-tankstellen.de/index.php with tx_oil_oil[action]=list,
 * tx_oil_oil[format]=JSON): every OIL! station of stations-oil.tsv, in Germany and Austria alike (the
 * list takes no place; the app keeps those near it), each with its position, address, type, prices
 * by article id ({article: {id}, price, currency, validFrom}), phone, opening hours by weekday
 * (0 = Sunday), services and cards.
 */
final class Oil implements StubServer.Handler {
    private static final String DAYS = "SoMoDiMiDoFrSa";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (!"list".equals(request.param("tx_oil_oil[action]")) || !"JSON".equals(request.param("tx_oil_oil[format]"))) {
            request.text(404, "Seite nicht gefunden");
            return;
        }
        List<Object> stations = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("chain").equals("OIL!")) {
                stations.add(toJson(s));
            }
        }
        request.json(200, stations);
    }

    private static Map<String, Object> toJson(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(s.get("id")));
        m.put("latitude", s.lat);
        m.put("longitude", s.lng);
        m.put("street", s.get("street"));
        m.put("zip", s.get("zip"));
        m.put("city", s.get("city"));
        m.put("url", s.get("url"));
        m.put("stationType", Map.of("name", s.get("type")));
        List<Object> articles = new ArrayList<>();
        for (int id = 1; id <= 8; id++) {
            if (s.price("a" + id) != null) {
                articles.add(Map.of("article", Map.of("id", id), "price", s.price("a" + id), "currency", "EUR", "validFrom", s.get("validFrom")));
            }
        }
        m.put("articles", articles);
        m.put("contact", List.of(Map.of("type", "PHONE", "value", s.get("phone"))));
        // "Mo-Sa 06:00-22:00; So 08:00-22:00" -> one entry a weekday; none: 00:00 to 00:00 every day
        List<Object> hours = new ArrayList<>();
        String open = s.get("open").isEmpty() ? "So-Sa 00:00-00:00" : s.get("open");
        for (String part : open.split(";")) {
            String[] dayAndTime = part.trim().split(" ");
            String[] days = dayAndTime[0].split("-");
            String[] time = dayAndTime[1].split("-");
            int first = DAYS.indexOf(days[0]) / 2;
            int last = DAYS.indexOf(days[days.length - 1]) / 2;
            for (int n = 0; n <= (last - first + 7) % 7; n++) {
                hours.add(Map.of("weekday", (first + n) % 7, "start", time[0] + ":00", "end", time[1] + ":00"));
            }
        }
        m.put("openingHours", hours);
        m.put("services", names(s.get("services")));
        m.put("cards", names(s.get("cards")));
        return m;
    }

    private static List<Object> names(String joined) {
        List<Object> list = new ArrayList<>();
        for (String name : joined.split(",")) {
            if (!name.isBlank()) {
                list.add(Map.of("name", name.trim()));
            }
        }
        return list;
    }
}
