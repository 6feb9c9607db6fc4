package stubserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One invented station of stubs/server/data/stations*.tsv : its columns by name (a handler that
 * needs more, a fuel or a field, adds a column), with the position parsed.
 */
public final class Station {
    public static final List<Station> ALL = load();

    public final Map<String, String> values;
    public final double lat;
    public final double lng;

    Station(Map<String, String> values) {
        this.values = values;
        lat = Double.parseDouble(values.get("lat"));
        lng = Double.parseDouble(values.get("lng"));
    }

    /** The column's text, "" when empty or absent. */
    public String get(String column) {
        String v = values.get(column);
        return v == null ? "" : v;
    }

    /** The price of a fuel column, null when the station does not sell it. */
    public Double price(String fuel) {
        String v = get(fuel);
        return v.isEmpty() ? null : Double.valueOf(v);
    }

    /** Great-circle distance in km from (lat, lng). */
    public double distanceKm(double fromLat, double fromLng) {
        double dLat = Math.toRadians(lat - fromLat);
        double dLng = Math.toRadians(lng - fromLng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(fromLat)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static Station byId(String id) {
        for (Station s : ALL) {
            if (s.get("id").equals(id)) {
                return s;
            }
        }
        return null;
    }

    /** Every stations*.tsv beside stations.tsv (one a country or brand, each with its own header). */
    private static List<Station> load() {
        List<Station> stations = new ArrayList<>();
        try {
            File[] files = new File(Station.class.getResource("stations.tsv").toURI()).getParentFile()
                    .listFiles((dir, name) -> name.startsWith("stations") && name.endsWith(".tsv"));
            Arrays.sort(files);
            for (File file : files) {
                load(file.getName(), stations);
            }
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return Collections.unmodifiableList(stations);
    }

    private static void load(String file, List<Station> stations) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(Station.class.getResourceAsStream(file), StandardCharsets.UTF_8))) {
            String[] header = null;
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] cells = line.split("\t", -1);
                if (header == null) {
                    header = cells;
                    continue;
                }
                Map<String, String> values = new HashMap<>();
                for (int i = 0; i < header.length && i < cells.length; i++) {
                    values.put(header[i], cells[i].trim());
                }
                stations.add(new Station(values));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
