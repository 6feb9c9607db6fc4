package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Spain's fuel station geoportal (geoportalgasolineras.es): the map search
 * (POST geoportal/rest/busquedaEstacionesMapa, a JSON filter: the Spanish stations within the box
 * x0..x1 (longitude), y0..y1 (latitude) that sell the product idProducto) and one station's details
 * with its prices and hours (GET geoportal/rest/{id}/busquedaEstacionPrecio), over the invented
 * stations of stations-es.tsv.
 */
final class Geoportal implements StubServer.Handler {
    /** The geoportal's product ids and the price column (the details' key) of each. */
    private static final Map<Integer, String> PRODUCTS = Map.of(
            1, "precioGasolina95E5", 3, "precioGasolina98E5", 4, "precioGasoleoA", 5, "precioGasoleoPremium",
            8, "precioBiodiesel", 17, "precioGLP", 18, "precioGNC");

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (request.path.equals("/geoportal/rest/busquedaEstacionesMapa")) {
            search(request);
            return;
        }
        String[] parts = request.path.split("/");
        // "", "geoportal", "rest", id, "busquedaEstacionPrecio"
        if (parts.length == 5 && parts[4].equals("busquedaEstacionPrecio")) {
            Station s = spanish(parts[3]);
            if (s == null) {
                request.json(404, error("Estación no encontrada: " + parts[3]));
            } else {
                request.json(200, details(s));
            }
            return;
        }
        request.json(404, error("Recurso no encontrado: " + request.path));
    }

    private static void search(StubServer.Request request) throws Exception {
        double x0;
        double x1;
        double y0;
        double y1;
        String product;
        try {
            JsonObject filter = JsonParser.parseString(request.body).getAsJsonObject();
            x0 = filter.get("x0").getAsDouble();
            x1 = filter.get("x1").getAsDouble();
            y0 = filter.get("y0").getAsDouble();
            y1 = filter.get("y1").getAsDouble();
            product = filter.get("idProducto").isJsonNull() ? null : PRODUCTS.get(filter.get("idProducto").getAsInt());
        } catch (RuntimeException e) {
            request.json(400, error("Filtro de búsqueda no válido: " + e.getMessage()));
            return;
        }
        List<Object> found = new ArrayList<>();
        for (Station s : Station.ALL) {
            if (s.get("country").equals("ES") && s.lng >= x0 && s.lng <= x1 && s.lat >= y0 && s.lat <= y1
                    && (product == null || s.price(product) != null)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", Long.parseLong(s.get("id")));
                m.put("rotulo", s.get("rotulo"));
                m.put("coordenadaX_dec", s.lng);
                m.put("coordenadaY_dec", s.lat);
                found.add(m);
            }
        }
        Map<String, Object> estaciones = new LinkedHashMap<>();
        estaciones.put("listaEstaciones", found);
        request.json(200, Map.of("estaciones", estaciones));
    }

    /** The Spanish station with that id (ids of other countries' files may repeat it). */
    private static Station spanish(String id) {
        for (Station s : Station.ALL) {
            if (s.get("country").equals("ES") && s.get("id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    private static Map<String, Object> details(Station s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("eessId", Long.parseLong(s.get("id")));
        m.put("rotulo", s.get("rotulo"));
        m.put("direccion", s.get("direccion"));
        m.put("codPostal", s.get("codPostal"));
        m.put("localidad", s.get("localidad"));
        m.put("provincia", s.get("provincia"));
        m.put("coordenadaX", s.lng);
        m.put("coordenadaY", s.lat);
        // every product's price, null where the station does not sell it
        for (String column : PRODUCTS.values()) {
            m.put(column, s.price(column));
        }
        m.put("horario", s.get("horario"));
        return m;
    }

    private static Map<String, Object> error(String message) {
        return Map.of("error", message);
    }
}
