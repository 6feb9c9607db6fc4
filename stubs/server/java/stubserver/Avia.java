package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AVIA's station finder (www.avia.de/index.php): eID=tsfindergetfacilities (lat, lng,
 * radius; the name and parameters as the app guesses them) lists the facilities of
 * stations-avia.tsv within the radius as the app's parser kind 4 reads them; eID=tsfindergetgasprices
 * (facilityid) gives one facility's prices in hundredths of a euro by AVIA's fuel names, the
 * stations-avia.tsv columns.
 */
final class Avia implements StubServer.Handler {
    private static final String[] FUELS = {"Diesel", "Super", "Super Plus", "Super E10", "LPG/Autogas"};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        String eid = String.valueOf(request.param("eID"));
        if (!request.path.equals("/index.php")) {
            request.text(404, "no such page " + request.path);
        } else if (eid.equals("tsfindergetfacilities")) {
            List<Station> found = Nearby.find(request, "avia");
            if (found != null) {
                List<Object> facilities = new ArrayList<>();
                for (Station s : found) {
                    facilities.add(facility(s));
                }
                request.json(200, facilities);
            }
        } else if (eid.equals("tsfindergetgasprices")) {
            Station s = Station.byId(String.valueOf(request.param("facilityid")));
            if (s == null || !s.get("source").equals("avia")) {
                request.json(404, Map.of("error", "unknown facility"));
                return;
            }
            List<Object> prices = new ArrayList<>();
            for (String fuel : FUELS) {
                if (s.price(fuel) != null) {
                    prices.add(Map.of("gasType", fuel, "gasPrice", Math.round(s.price(fuel) * 1000) / 10.0));
                }
            }
            request.json(200, Map.of("gasPrices", Map.of("gasPrices", prices)));
        } else {
            request.text(404, "unknown eID " + eid);
        }
    }

    private static Map<String, Object> facility(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("facilityID", Long.parseLong(s.get("id")));
        m.put("facilityTitle", s.get("title"));
        m.put("facilityOwner", s.get("owner"));
        m.put("geoData", Map.of("lat", s.lat, "lng", s.lng));
        m.put("addressData", Map.of("zip", s.get("postCode"), "city", s.get("city"), "streetAddress", s.get("street")));
        m.put("contactData", Map.of("phoneNumber", s.get("phone"), "faxNumber", s.get("fax")));
        // hours "Mo-Fr 06:00 - 22:00; Sa 07:00 - 21:00" as the facility pages write them
        m.put("optionalData", Map.of("openingHours", list(s.get("hours"), ";"), "paymentMethods", list(s.get("payment"), ","),
                "fuelCards", list(s.get("cards"), ","), "services", list(s.get("services"), ",")));
        return m;
    }

    private static List<String> list(String text, String separator) {
        List<String> items = new ArrayList<>();
        for (String item : text.split(separator)) {
            if (!item.isBlank()) {
                items.add(item.trim());
            }
        }
        return items;
    }
}
