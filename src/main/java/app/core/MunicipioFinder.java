package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The DGEG's municipalities and fuels, loaded once: GetMunicipios gives each municipality's id,
 * name ("Descritivo") and centre ("Latitude", "Longitude"), GetTiposCombustiveis each fuel's id
 * and name. findMunicipios picks the municipalities whose centre is near a point.
 */
public final class MunicipioFinder {
    /** Municipalities whose centre lies within this many km take part in a search. */
    public static final double NEAR_KM = 30.0;
    public static volatile MunicipioFinder instance = null;

    /** Entries by their name. */
    public static final class Index {
        public final TreeMap byKey = new TreeMap();
    }

    public final Index municipioIndex = new Index();
    public final Index fuelIndex = new Index();

    public MunicipioFinder() throws Exception {
        JSONArray municipios = load("https://precoscombustiveis.dgeg.gov.pt/api/PrecoComb/GetMunicipios");
        for (int i = 0; i < municipios.length(); i++) {
            JSONObject m = municipios.getJSONObject(i);
            String name = m.getString("Descritivo");
            municipioIndex.byKey.put(name, new MunicipioEntry(m.getInt("Id"), name, m.getDouble("Latitude"), m.getDouble("Longitude")));
        }
        JSONArray fuels = load("https://precoscombustiveis.dgeg.gov.pt/api/PrecoComb/GetTiposCombustiveis");
        for (int i = 0; i < fuels.length(); i++) {
            JSONObject f = fuels.getJSONObject(i);
            fuelIndex.byKey.put(f.getString("Descritivo"), new FuelEntry(f.getInt("Id"), f.getString("Descritivo")));
        }
    }

    public static JSONArray load(String url) throws Exception {
        GetRequest request = new GetRequest(url);
        request.timeout = 30000;
        return new JSONObject(request.execute()).getJSONArray("resultado");
    }

    /** The municipalities near (latitude, longitude), nearest first; the nearest one at least. */
    public final ArrayList<GeoMatch> findMunicipios(double latitude, double longitude) {
        ArrayList<GeoMatch> all = new ArrayList<>();
        for (Object o : municipioIndex.byKey.values()) {
            MunicipioEntry m = (MunicipioEntry) o;
            all.add(new GeoMatch(m.name, GeoUtils.distance(latitude, longitude, m.longitude, m.latitude)));
        }
        Collections.sort(all, new Comparator<GeoMatch>() {
            @Override
            public int compare(GeoMatch a, GeoMatch b) {
                return Double.compare(a.distance, b.distance);
            }
        });
        ArrayList<GeoMatch> near = new ArrayList<>();
        for (GeoMatch match : all) {
            if (near.isEmpty() || match.distance <= NEAR_KM) {
                near.add(match);
            }
        }
        return near;
    }
}
