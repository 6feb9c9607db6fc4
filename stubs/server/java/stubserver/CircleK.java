package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Circle K's sites call (www.circlek.de/api/sites?lat&lng&radius, the path as the app
 * guesses it): the sites of stations-circlek.tsv within the radius, each as the app's
 * CircleKStation reads it (keys "/sites/{siteId}/...") with the price beside each fuel id.
 */
final class CircleK implements StubServer.Handler {
    /** Circle K's fuel ids and the stations-circlek.tsv columns of their prices. */
    private static final Object[][] FUELS = {{42, "diesel"}, {47, "premiumDiesel"}, {40, "super95"}, {46, "super98"}, {48, "lpg"}, {17, "adblue"}};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (!request.path.equals("/api/sites")) {
            request.text(404, "no such page " + request.path);
            return;
        }
        List<Station> found = Nearby.find(request, "circlek");
        if (found == null) {
            return;
        }
        List<Object> sites = new ArrayList<>();
        for (Station s : found) {
            sites.add(site(s));
        }
        request.json(200, sites);
    }

    private static Map<String, Object> site(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.get("id"));
        m.put("/sites/{siteId}", Map.of("name", s.get("name")));
        m.put("/sites/{siteId}/location", Map.of("lat", s.lat, "lng", s.lng));
        m.put("/sites/{siteId}/addresses", Map.of("PHYSICAL", Map.of("street", s.get("street"), "postalCode", s.get("postCode"), "city", s.get("city"))));
        List<Object> fuels = new ArrayList<>();
        for (Object[] fuel : FUELS) {
            if (s.price((String) fuel[1]) != null) {
                fuels.add(Map.of("id", fuel[0], "price", s.price((String) fuel[1])));
            }
        }
        m.put("/sites/{siteId}/fuels", fuels);
        // hours "weekdays;saturday;sunday" as "HH:MM-HH:MM" each, empty: open day and night
        String[] days = s.get("hours").split(";");
        if (days.length < 3) {
            m.put("/sites/{siteId}/opening-info", Map.of("alwaysOpen", true));
        } else {
            Map<String, Object> times = new LinkedHashMap<>();
            String[] names = {"weekdays", "saturday", "sunday"};
            for (int i = 0; i < 3; i++) {
                String[] range = days[i].trim().split("-");
                times.put(names[i], Map.of("open", range[0], "close", range[1]));
            }
            m.put("/sites/{siteId}/opening-info", Map.of("alwaysOpen", false, "openingTimes", times));
        }
        List<Object> services = new ArrayList<>();
        for (String service : s.get("services").split(",")) {
            if (!service.isBlank()) {
                services.add(Map.of("displayName", service.trim()));
            }
        }
        m.put("/sites/{siteId}/services", services);
        m.put("/sites/{siteId}/contact-details", Map.of("phones", Map.of("OFF", s.get("phone")), "emails", Map.of("DN", List.of(s.get("email")))));
        return m;
    }
}
