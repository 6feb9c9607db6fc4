package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the MOL group's station finder (tankstellenfinder.molaustria.at), the two calls the
 * app makes under de/portlet/routing/, both POSTs by form: station_list.json (lat, lng, radius in
 * km: the stations within the radius, [{id, brand, lat, lng, postcode, city, address}]; this
 * address is the app's guess) and station_info.json (id: {products: [{name, price, currency}],
 * services: [{name}], cards: [{name}], fs: {name, fs_phone_num, opn_hrs_smr_wd/_sat/_sun,
 * opn_hrs_wtr_wd/_sat/_sun}}). The stations are those of stations-mol.tsv, by the same hours in
 * summer and winter.
 */
final class Mol implements StubServer.Handler {
    private static final String[] PRODUCTS = {"EVO Diesel", "EVO Diesel Plus (DIESEL PREMIUM)", "EVO 95", "EVO 100 Plus (GASOLINE PREMIUM)", "LPG"};

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.endsWith("/station_list.json")) {
            List<Station> near = Nearby.find(request, "chain", "MOL");
            if (near == null) {
                return;
            }
            List<Object> found = new ArrayList<>();
            for (Station s : near) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Long.parseLong(s.get("id")));
                m.put("brand", s.get("brand"));
                m.put("lat", s.lat);
                m.put("lng", s.lng);
                m.put("postcode", s.get("postcode"));
                m.put("city", s.get("city"));
                m.put("address", s.get("address"));
                found.add(m);
            }
            request.json(200, found);
        } else if (request.path.endsWith("/station_info.json")) {
            Station s = null;
            for (Station candidate : Station.ALL) {
                if (candidate.get("chain").equals("MOL") && candidate.get("id").equals(request.param("id"))) {
                    s = candidate;
                }
            }
            if (s == null) {
                request.json(404, Map.of("error", "unknown station " + request.param("id")));
                return;
            }
            List<Object> products = new ArrayList<>();
            for (String product : PRODUCTS) {
                if (s.price(product) != null) {
                    products.add(Map.of("name", product, "price", s.price(product), "currency", s.get("currency")));
                }
            }
            Map<String, Object> fs = new LinkedHashMap<>();
            fs.put("name", s.get("name"));
            fs.put("fs_phone_num", s.get("phone"));
            for (String season : new String[] {"smr", "wtr"}) {
                fs.put("opn_hrs_" + season + "_wd", s.get("wd"));
                fs.put("opn_hrs_" + season + "_sat", s.get("sat"));
                fs.put("opn_hrs_" + season + "_sun", s.get("sun"));
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("products", products);
            info.put("services", named(s.get("services")));
            info.put("cards", named(s.get("cards")));
            info.put("fs", fs);
            request.json(200, info);
        } else {
            request.text(404, "no such page " + request.path);
        }
    }

    private static List<Object> named(String joined) {
        List<Object> items = new ArrayList<>();
        for (String name : joined.split(", ")) {
            if (!name.isEmpty()) {
                items.add(Map.of("name", name));
            }
        }
        return items;
    }
}
