package stubserver;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for OpenRouteService's geocoder (api.openrouteservice.org/geocode/search and
 * /geocode/autocomplete): the invented places of places.tsv whose name holds the text, as GeoJSON
 * features; an api_key other than mgf.key of keys.properties gets an error answer.
 */
final class OpenRouteService implements StubServer.Handler {
    private static final List<String[]> PLACES = load();

    @Override
    public void handle(StubServer.Request request) throws Exception {
        if (!StubServer.KEYS.getProperty("mgf.key").equals(request.param("api_key"))) {
            request.json(403, Map.of("error", "Access to this API has been disallowed"));
            return;
        }
        String text = request.param("text");
        if (text == null || text.isBlank()) {
            request.json(400, Map.of("error", "'text' parameter is required"));
            return;
        }
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        List<Object> features = new ArrayList<>();
        for (String[] place : PLACES) {
            if (!place[0].toLowerCase(Locale.ROOT).contains(wanted)) {
                continue;
            }
            Map<String, Object> properties = new LinkedHashMap<>();
            properties.put("label", place[0] + ", " + place[2] + ", " + place[3]);
            properties.put("country", place[3]);
            properties.put("country_a", place[4]);
            properties.put("region", place[2]);
            properties.put("locality", place[1]);
            Map<String, Object> feature = new LinkedHashMap<>();
            feature.put("type", "Feature");
            feature.put("geometry", Map.of("type", "Point",
                    "coordinates", List.of(Double.parseDouble(place[6]), Double.parseDouble(place[5]))));
            feature.put("properties", properties);
            features.add(feature);
        }
        request.json(200, Map.of("type", "FeatureCollection", "features", features));
    }

    private static List<String[]> load() {
        List<String[]> places = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                OpenRouteService.class.getResourceAsStream("places.tsv"), StandardCharsets.UTF_8))) {
            boolean header = true;
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                if (header) {
                    header = false;
                    continue;
                }
                places.add(line.split("\t", -1));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return places;
    }
}
