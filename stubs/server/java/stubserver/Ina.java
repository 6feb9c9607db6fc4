package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for INA's station search (www.ina.hr/petrol-station-search/): stations.json, the INA
 * stations of stations-hr.tsv as [{id, name, lat, lng, city, address, mob}] (a path this app
 * guesses), and 10012?benzid=<id>, one station's page: its fuels with prices ("<li>Eurodiesel -
 * <span>1,43 EUR</span></li>"), hours (weekdays, Saturday, Sunday; "Non stop" day and night),
 * payment methods, services, and url and postalCode in its JSON-LD.
 */
final class Ina implements StubServer.Handler {
    private static final String[][] FUELS = {{"diesel", "Eurodiesel"}, {"premiumDiesel", "Eurodiesel Class Plus"},
            {"super95", "Eurosuper 95"}, {"super100", "Eurosuper 100 Class Plus"}, {"lpg", "Autogas"}};
    private static final String SEARCH = "/petrol-station-search/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals(SEARCH + "stations.json")) {
            List<Object> answer = new ArrayList<>();
            for (Station s : ina()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Long.parseLong(s.get("id")));
                m.put("name", s.get("name"));
                m.put("lat", s.lat);
                m.put("lng", s.lng);
                m.put("city", s.get("city"));
                m.put("address", s.get("street"));
                m.put("mob", s.get("phone"));
                answer.add(m);
            }
            request.json(200, answer);
        } else if (request.path.equals(SEARCH + "10012")) {
            for (Station s : ina()) {
                if (s.get("id").equals(request.param("benzid"))) {
                    request.reply(200, "text/html; charset=utf-8", page(s).getBytes("UTF-8"));
                    return;
                }
            }
            request.reply(404, "text/html; charset=utf-8", "<html><body><h1>Petrol station not found</h1></body></html>".getBytes("UTF-8"));
        } else {
            request.text(404, "no such page " + request.path);
        }
    }

    private static List<Station> ina() {
        List<Station> found = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("HR") && s.get("brand").equals("INA")) {
                found.add(s);
            }
        }
        return found;
    }

    private static String page(Station s) {
        String hours = s.get("open").equals("00:00 - 24:00") ? "Non stop" : s.get("open").replace(" ", "");
        StringBuilder p = new StringBuilder("<html><head><title>").append(s.get("name")).append("</title>\n")
                .append("<script type=\"application/ld+json\">{\n  \"@type\": \"GasStation\",\n  \"name\": \"").append(s.get("name"))
                .append("\",\n  \"url\": \"https://www.ina.hr/petrol-station-search/10012?benzid=").append(s.get("id"))
                .append("\",\n  \"address\": {\"@type\": \"PostalAddress\", \"streetAddress\": \"").append(s.get("street"))
                .append("\", \"postalCode\": \"").append(s.get("postCode")).append("\", \"addressLocality\": \"").append(s.get("city"))
                .append("\"}\n}</script></head><body>\n<h1>").append(s.get("name")).append("</h1>\n<h4>Fuels:</h4>\n<ul class=\"goriva\">\n");
        for (String[] fuel : FUELS) {
            if (s.price(fuel[0]) != null) {
                p.append("<li>").append(fuel[1]).append(" - <span>").append(String.format(Locale.ROOT, "%.2f", s.price(fuel[0])).replace('.', ','))
                        .append(" EUR</span></li>\n");
            }
        }
        p.append("</ul>\n<h4>Working hours:</h4>\n<table>\n<tr><th></th><th>Mon - Fri</th><th>Saturday</th><th>Sunday</th></tr>\n")
                .append("<tr><td>Regular</td><td>").append(hours).append("</td><td>").append(hours).append("</td><td>").append(hours)
                .append("</td></tr>\n</table>\n<h4>Payment methods:</h4>\n<p class=\"small\">").append(s.get("payment"))
                .append("</p>\n<h4>Services:</h4>\n<ul class=\"ikone\">\n");
        for (String service : s.get("services").split(", ")) {
            p.append("<li><span class=\"ikona\"></span>").append(service).append("</li>\n");
        }
        return p.append("</ul>\n</body></html>\n").toString();
    }
}
