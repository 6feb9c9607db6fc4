package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for France's fuel price site (www.prix-carburants.gouv.fr), the two calls the app makes:
 * map/recupererQueryPdvs/ (POST, form fields _recherche_recherchertype[...]: the French stations
 * that choix_carbu, departement, localisation and type_enseigne let through, each one empty meaning
 * any, nearest first when geolocalisation_lat/long are given; [{id, coordLatitude, coordLongitude}]
 * with the degrees times 100000) and map/recuperer_infos_pdv/<id> (one station's address, brand and
 * prices: {adresse, cp, ville, marque, prix: [{id, valeur, maj}]}). Fuel ids 1 to 6 are the columns
 * Gazole, SP95, E85, GPLc, SP95-E10, SP98 of stations-fr.tsv.
 */
final class PrixCarburants implements StubServer.Handler {
    private static final String[] FUELS = {"Gazole", "SP95", "E85", "GPLc", "SP95-E10", "SP98"};
    private static final String LIST = "/map/recupererQueryPdvs/";
    private static final String DETAILS = "/map/recuperer_infos_pdv/";

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.startsWith(LIST)) {
            list(request);
        } else if (request.path.startsWith(DETAILS)) {
            Station s = Station.byId(request.path.substring(DETAILS.length()).replace("/", ""));
            if (s == null || !s.get("country").equals("FR")) {
                request.json(404, Map.of("erreur", "point de vente inconnu"));
                return;
            }
            request.json(200, details(s));
        } else {
            request.text(404, "no such page " + request.path);
        }
    }

    private static void list(StubServer.Request request) throws Exception {
        String fuel = form(request, "choix_carbu");
        String departement = form(request, "departement");
        String place = form(request, "localisation");
        String brand = form(request, "type_enseigne");
        String fuelColumn = null;
        if (!fuel.isEmpty()) {
            int index;
            try {
                index = Integer.parseInt(fuel);
            } catch (NumberFormatException e) {
                index = 0;
            }
            if (index < 1 || index > FUELS.length) {
                request.json(400, Map.of("erreur", "carburant inconnu: " + fuel));
                return;
            }
            fuelColumn = FUELS[index - 1];
        }
        List<Station> found = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("FR")
                    && (fuelColumn == null || s.price(fuelColumn) != null)
                    && s.get("postCode").startsWith(departement)
                    && (place.isEmpty() || s.get("city").equalsIgnoreCase(place) || s.get("postCode").equals(place))
                    && (brand.isEmpty() || s.get("brand").equalsIgnoreCase(brand))) {
                found.add(s);
            }
        }
        String lat = form(request, "geolocalisation_lat");
        String lng = form(request, "geolocalisation_long");
        if (!lat.isEmpty() && !lng.isEmpty()) {
            double fromLat = Double.parseDouble(lat);
            double fromLng = Double.parseDouble(lng);
            found.sort(Comparator.comparingDouble(s -> s.distanceKm(fromLat, fromLng)));
        }
        List<Object> answer = new ArrayList<>();
        for (Station s : found) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", Long.parseLong(s.get("id")));
            m.put("coordLatitude", Math.round(s.lat * 100000));
            m.put("coordLongitude", Math.round(s.lng * 100000));
            answer.add(m);
        }
        request.json(200, answer);
    }

    /** A field of the search form, "" when not sent. */
    private static String form(StubServer.Request request, String field) {
        String value = request.param("_recherche_recherchertype[" + field + "]");
        return value == null ? "" : value.trim();
    }

    private static Map<String, Object> details(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Long.parseLong(s.get("id")));
        m.put("adresse", s.get("street"));
        m.put("cp", s.get("postCode"));
        m.put("ville", s.get("city"));
        m.put("marque", s.get("brand"));
        List<Object> prices = new ArrayList<>();
        for (int i = 0; i < FUELS.length; i++) {
            if (s.price(FUELS[i]) != null) {
                prices.add(Map.of("id", i + 1, "valeur", s.price(FUELS[i]), "maj", s.get("updated")));
            }
        }
        m.put("prix", prices);
        return m;
    }
}
