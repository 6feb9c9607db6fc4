package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for SOCAR's station finder (www.socarenergy.de): api/tankstellen (lat, lng, radius in km;
 * the address as the app guesses it) lists the addresses of the pages of the stations of
 * stations-socar.tsv within the radius, and tankstellen/<id> is a station's page as SocarStation
 * reads it: id and position, name and address, the hours heading ("24h" when open day and night),
 * phone, and the lists of fuels (data-field), payment, shop and carwash (title). No prices.
 */
final class Socar implements StubServer.Handler {
    private static final String PAGES = "/tankstellen/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals("/api/tankstellen")) {
            List<Station> found = Nearby.find(request, "socar");
            if (found != null) {
                List<Object> pages = new ArrayList<>();
                for (Station s : found) {
                    pages.add("https://" + request.host + PAGES + s.get("id"));
                }
                request.json(200, pages);
            }
            return;
        }
        Station s = request.path.startsWith(PAGES) ? Station.byId(request.path.substring(PAGES.length())) : null;
        if (s == null || !s.get("source").equals("socar")) {
            request.reply(404, "text/html; charset=utf-8", "<html><body><h1>Seite nicht gefunden</h1></body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        StringBuilder page = new StringBuilder("<html><body>\n<div id=\"station_").append(s.get("id")).append("\" class=\"station\" data-lat=\"")
                .append(s.lat).append("\" data-long=\"").append(s.lng).append("\">\n<div class=\"col-name\"><h5>").append(s.get("name"))
                .append("</h5><span class=\"lead\">").append(s.get("street")).append("</span><br><span class=\"lead\">").append(s.get("zip"))
                .append(' ').append(s.get("city")).append("</span></div>\n<div class=\"col-info\"><h4>Öffnungszeiten und Information</h4><h3>")
                .append(s.get("hours").equals("24h") ? "24h geöffnet" : s.get("hours")).append("</h3>\n<p>Tel. ").append(s.get("phone")).append("</p></div>\n");
        list(page, "Treibstoffe", "data-field", s.get("fuels"));
        list(page, "Akzeptierte Zahlungsmittel", "title", s.get("payment"));
        list(page, "Shop", "title", s.get("shop"));
        list(page, "Carwash", "title", s.get("carwash"));
        request.reply(200, "text/html; charset=utf-8", page.append("</div>\n</body></html>\n").toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void list(StringBuilder page, String heading, String attribute, String joined) {
        page.append("<h5>").append(heading).append("</h5>\n<ul>");
        for (String item : joined.split(", ")) {
            if (!item.isEmpty()) {
                page.append("<li class=\"item\" ").append(attribute).append("=\"").append(item).append("\">").append(item).append("</li>");
            }
        }
        page.append("</ul>\n");
    }
}
