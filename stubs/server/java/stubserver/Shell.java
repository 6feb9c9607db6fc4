package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Shell station locator (shellgsllocator.geoapp.me/api/v1/locations/), the two
 * calls the app makes: within_bounds (sw[lat], sw[lng], ne[lat], ne[lng]: the Shell stations of
 * stations-shell.tsv inside that box, nearest to its middle first, with id, name, address and
 * position) and locations/<id> (one station with its country, fuels, prices by fuel code, currency,
 * update time and opening hours as [{days: [first, last], hours: [[from, to]]}]).
 */
final class Shell implements StubServer.Handler {
    private static final String[] FUELS = {"fuelsave_regular_diesel", "midgrade_gasoline", "fuelsave_midgrade_gasoline",
            "premium_diesel", "super_premium_gasoline", "autogas_lpg", "truck_diesel"};
    private static final String PREFIX = "/api/v1/locations/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        String rest = request.path.substring(PREFIX.length());
        if (rest.equals("within_bounds")) {
            double[] box = new double[4];
            String[] names = {"sw[lat]", "sw[lng]", "ne[lat]", "ne[lng]"};
            for (int i = 0; i < names.length; i++) {
                try {
                    box[i] = Double.parseDouble(String.valueOf(request.param(names[i])));
                } catch (NumberFormatException e) {
                    request.json(400, Map.of("error", names[i] + " missing or not a number"));
                    return;
                }
            }
            double midLat = (box[0] + box[2]) / 2;
            double midLng = (box[1] + box[3]) / 2;
            List<Station> found = new ArrayList<>();
            for (Station s : Station.ALL) {
                if (s.get("chain").equals("Shell") && s.lat >= box[0] && s.lat <= box[2] && s.lng >= box[1] && s.lng <= box[3]) {
                    found.add(s);
                }
            }
            found.sort(Comparator.comparingDouble(s -> s.distanceKm(midLat, midLng)));
            List<Object> locations = new ArrayList<>();
            for (Station s : found) {
                locations.add(location(s));
            }
            request.json(200, locations);
            return;
        }
        for (Station s : Station.ALL) {
            if (s.get("chain").equals("Shell") && s.get("id").equals(rest)) {
                request.json(200, details(s));
                return;
            }
        }
        request.json(404, Map.of("error", "location not found"));
    }

    private static Map<String, Object> location(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.get("id"));
        m.put("name", s.get("name"));
        m.put("brand", "Shell");
        m.put("address", s.get("address"));
        m.put("postcode", s.get("postcode"));
        m.put("city", s.get("city"));
        m.put("lat", s.lat);
        m.put("lng", s.lng);
        m.put("telephone", s.get("telephone"));
        m.put("website_url", "https://find.shell.com/" + s.get("cc").toLowerCase() + "/fuel/" + s.get("id"));
        return m;
    }

    private static Map<String, Object> details(Station s) {
        Map<String, Object> m = location(s);
        m.put("country", s.get("cc"));
        List<String> fuels = new ArrayList<>();
        Map<String, Object> prices = new LinkedHashMap<>();
        for (String fuel : FUELS) {
            if (s.price(fuel) != null) {
                fuels.add(fuel);
                prices.put(fuel, s.price(fuel));
            }
        }
        m.put("fuels", fuels);
        m.put("fuel_pricing", Map.of("prices", prices, "currency", s.get("currency"), "updated", s.get("updated")));
        // "Mon-Sat 06:00-22:00; Sun 08:00-22:00"; none: open day and night
        String open = s.get("open").isEmpty() ? "Mon-Sun 00:00-23:59" : s.get("open");
        List<Object> hours = new ArrayList<>();
        for (String part : open.split(";")) {
            String[] dayAndTime = part.trim().split(" ");
            String[] time = dayAndTime[1].split("-");
            hours.add(Map.of("days", List.of(dayAndTime[0].split("-")), "hours", List.of(List.of(time[0], time[1]))));
        }
        m.put("opening_hours", hours);
        return m;
    }
}
