package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Crodux's station list (www.crodux-derivati.hr/wp-json/acf/v3/benzinski_servis): the
 * Crodux stations of stations-hr.tsv, per_page (1 to 100, default 10) a page, page (from 1) chosen,
 * each as {id, acf: {title, adresa ("street<br />\r\nzip city"), koordinate {lat, lng}, telefon,
 * goriva (fuel codes of the fuels sold), usluge, ostalo ("radno-vrijeme-024" when open day and night),
 * radno_vrijeme ("HH:MM - HH:MM")}}.
 */
final class Crodux implements StubServer.Handler {
    private static final String[][] FUELS = {{"diesel", "eurodiesel-bs"}, {"premiumDiesel", "eurodiesel-bs-premium"},
            {"super95", "eurosuper-95-bs"}, {"super100", "eurosuper-100-bs"}, {"lpg", "autoplin-lpg"}, {"adblue", "adblue"}};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        int perPage;
        int page;
        try {
            perPage = request.param("per_page") == null ? 10 : Integer.parseInt(request.param("per_page"));
            page = request.param("page") == null ? 1 : Integer.parseInt(request.param("page"));
        } catch (NumberFormatException e) {
            perPage = 0;
            page = 0;
        }
        if (perPage < 1 || perPage > 100 || page < 1) {
            request.json(400, Map.of("code", "rest_invalid_param", "message", "Invalid parameter(s): per_page, page"));
            return;
        }
        List<Station> crodux = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("HR") && s.get("brand").equals("Crodux")) {
                crodux.add(s);
            }
        }
        List<Object> answer = new ArrayList<>();
        for (int i = (page - 1) * perPage; i < crodux.size() && i < page * perPage; i++) {
            answer.add(record(crodux.get(i)));
        }
        request.json(200, answer);
    }

    private static Map<String, Object> record(Station s) {
        boolean allDay = s.get("open").equals("00:00 - 24:00");
        List<String> fuels = new ArrayList<>();
        for (String[] fuel : FUELS) {
            if (s.price(fuel[0]) != null) {
                fuels.add(fuel[1]);
            }
        }
        Map<String, Object> acf = new LinkedHashMap<>();
        acf.put("title", s.get("name"));
        acf.put("adresa", s.get("street") + "<br />\r\n" + s.get("postCode") + " " + s.get("city"));
        acf.put("koordinate", Map.of("lat", s.lat, "lng", s.lng));
        acf.put("telefon", s.get("phone"));
        acf.put("goriva", fuels);
        acf.put("usluge", s.get("services").isEmpty() ? List.of() : List.of(s.get("services").split(", ")));
        acf.put("ostalo", allDay ? List.of("radno-vrijeme-024") : List.of());
        acf.put("radno_vrijeme", allDay ? "0-24" : s.get("open"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(s.get("id")));
        m.put("acf", acf);
        return m;
    }
}
