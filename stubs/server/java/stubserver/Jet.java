package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for JET's station finder (www.jet-tankstellen.de), the two calls the app makes:
 * tankstellen/stationen.json (lat, lng, radius in km: JET's stations within the radius,
 * [{lat, lng, postcode, city, street, link_1, operator_name, phone}], link_1 the path of the station's
 * page) and tankstellen/<id>/ (the station's page: a "fuel-category" block per fuel it sells, its name
 * and its price as "1,65<sup>9</sup>", then the opening times, a "<p>Mo–Fr: 06:00–22:00</p>" each).
 * Both addresses are the app's guess.
 * The stations are those of stations-jet.tsv.
 */
final class Jet implements StubServer.Handler {
    private static final String[] FUELS = {"Diesel", "Super", "Super E10", "Super Plus"};
    private static final String PAGES = "/tankstellen/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals(PAGES + "stationen.json")) {
            List<Station> near = Nearby.find(request, "chain", "JET");
            if (near == null) {
                return;
            }
            List<Object> found = new ArrayList<>();
            for (Station s : near) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("lat", s.lat);
                m.put("lng", s.lng);
                m.put("postcode", s.get("postcode"));
                m.put("city", s.get("city"));
                m.put("street", s.get("street"));
                m.put("link_1", PAGES + s.get("id") + "/");
                m.put("operator_name", s.get("operator"));
                m.put("phone", s.get("phone"));
                found.add(m);
            }
            request.json(200, found);
            return;
        }
        Station s = station(request.path.substring(Math.min(PAGES.length(), request.path.length())).replace("/", ""));
        if (!request.path.startsWith(PAGES) || s == null) {
            request.text(404, "Seite nicht gefunden: " + request.path);
            return;
        }
        StringBuilder page = new StringBuilder("<html><body><h1>JET Tankstelle " + s.get("city") + ", " + s.get("street") + "</h1>\n<ul class=\"prices\">\n");
        for (String fuel : FUELS) {
            if (s.price(fuel) != null) {
                String price = String.format(Locale.GERMANY, "%.3f", s.price(fuel));
                page.append("<li><span class=\"fuel-category\">").append(fuel).append("</span> <span class=\"price\">")
                        .append(price, 0, price.length() - 1).append("<sup>").append(price.charAt(price.length() - 1)).append("</sup></span></li>\n");
            }
        }
        page.append("</ul>\n<div class=\"hours\"><h2>Öffnungszeiten</h2></div><div>");
        for (String entry : s.get("open").split(", ")) {
            page.append("<p>").append(entry.replace("-", "\u2013").replaceFirst(" ", ": ")).append("</p>");
        }
        page.append("</div>\n</body></html>\n");
        request.reply(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static Station station(String id) {
        for (Station s : Station.ALL) {
            if (s.get("chain").equals("JET") && s.get("id").equals(id)) {
                return s;
            }
        }
        return null;
    }
}
