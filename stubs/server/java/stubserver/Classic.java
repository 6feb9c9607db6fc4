package stubserver;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for CLASSIC's station finder (www.classic-oil.de): api/tankstellen (lat, lng, radius in
 * km; the address as the app guesses it) lists the stations of stations-classic.tsv within the
 * radius as ClassicStation reads them, [{id, lat, lng, distance, zip, city, address, store, url}]
 * (the contact left to the page), and tankstellen/<id> is a station's page: its prices by product
 * name ("1,65<sup>9</sup>"), the date of their last update, its hours by German weekday, and its
 * phone, e-mail and fax.
 */
final class Classic implements StubServer.Handler {
    private static final String[] PRODUCTS = {"Diesel", "Super", "Super Plus", "Super E10", "Autogas"};
    private static final String[] DAYS = {"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"};
    private static final String PAGES = "/tankstellen/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals("/api/tankstellen")) {
            List<Station> found = Nearby.find(request, "classic");
            if (found == null) {
                return;
            }
            List<Object> stations = new ArrayList<>();
            for (Station s : found) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Long.parseLong(s.get("id")));
                m.put("lat", s.lat);
                m.put("lng", s.lng);
                m.put("distance", s.distanceKm(Double.parseDouble(request.param("lat")), Double.parseDouble(request.param("lng"))));
                m.put("zip", s.get("zip"));
                m.put("city", s.get("city"));
                m.put("address", s.get("street"));
                m.put("store", s.get("store"));
                m.put("url", "https://" + request.host + PAGES + s.get("id"));
                stations.add(m);
            }
            request.json(200, stations);
            return;
        }
        Station s = request.path.startsWith(PAGES) ? Station.byId(request.path.substring(PAGES.length())) : null;
        if (s == null || !s.get("source").equals("classic")) {
            request.reply(404, "text/html; charset=utf-8", "<html><body><h1>Seite nicht gefunden</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder page = new StringBuilder("<html><body><h1>").append(s.get("store")).append("</h1>\n<p>")
                .append(s.get("street")).append(", ").append(s.get("zip")).append(' ').append(s.get("city")).append("</p>\n<p>Letztes Aktualisierungsdatum: ")
                .append(LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))).append(" - 06:30</p>\n");
        for (String product : PRODUCTS) {
            if (s.price(product) != null) {
                String price = String.format(Locale.GERMANY, "%.3f", s.price(product));
                page.append("<div class='tankstellen-preise'><div class='tankstellen-preise-produktname'>").append(product)
                        .append("</div><div class='tankstellen-preise-preis'><span>").append(price, 0, price.length() - 1)
                        .append("<sup>").append(price.charAt(price.length() - 1)).append("</sup></span></div></div>\n");
            }
        }
        String[] hours = s.get("hours").split(";");
        for (int day = 0; day < 7; day++) {
            String[] range = hours[day < 5 ? 0 : day - 4].split("-");
            page.append("<span class='tsi-oeffnungszeiten-name'>").append(DAYS[day]).append(":</span> <span class='tsi-oeffnungszeiten-open'>")
                    .append(range[0]).append("</span> - <span class='tsi-oeffnungszeiten-close'>").append(range[1]).append("</span><br>\n");
        }
        page.append("<p>Telefon: <a href=\"tel:").append(s.get("phone")).append("\">").append(s.get("phone")).append("</a><br>\nFax: <span>")
                .append(s.get("fax")).append("</span><br>\nE-Mail: <a href=\"mailto:").append(s.get("mail")).append("\">").append(s.get("mail"))
                .append("</a></p>\n</body></html>\n");
        request.reply(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
    }
}
