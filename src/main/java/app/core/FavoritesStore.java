package app.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The starred stations: by key (the station's id as its provider writes it) the id and position
 * that its provider looks it up by, and by fuel type the keys of the stations that sell it (the
 * favorites screen's tabs). Kept in the settings under "favorites" as a JSON array.
 */
public final class FavoritesStore {
    public static FavoritesStore instance = null;
    public final LinkedHashMap<String, GeoRecord> favorites = new LinkedHashMap<>();
    public final EnumMap<FuelType, Set<String>> types = new EnumMap<>(FuelType.class);

    public static synchronized FavoritesStore getInstance() {
        if (instance == null) {
            instance = new FavoritesStore();
            instance.load(UnitsLookup.getInstance().getString("favorites", "[]"));
        }
        return instance;
    }

    /** The id as the provider writes it (the stations give it as getProviderId), else the numeric one. */
    public static String keyOf(Entry station) {
        String id = station.getProviderId();
        return id == null || id.isEmpty() ? station.getId() : id;
    }

    /** The fuel types that have favorites, in FuelType order. */
    public synchronized Set<FuelType> getTypes() {
        return new LinkedHashSet<>(types.keySet());
    }

    /** The favorites that sell this fuel type. */
    public synchronized List<GeoRecord> getFavorites(FuelType fuelType) {
        List<GeoRecord> result = new ArrayList<>();
        Set<String> keys = types.get(fuelType);
        if (keys != null) {
            for (String key : keys) {
                result.add(favorites.get(key));
            }
        }
        return result;
    }

    /** Stars the station, or unstars it when it is starred; true when it is starred now. */
    public synchronized boolean toggle(Entry station) {
        String key = keyOf(station);
        boolean starred;
        if (favorites.containsKey(key)) {
            remove(key);
            starred = false;
        } else {
            Set<FuelType> fuelTypes = new LinkedHashSet<>();
            if (station instanceof BaseStation) {
                fuelTypes.addAll(((BaseStation) station).priceMap.keySet());
                fuelTypes.addAll(((BaseStation) station).fuelTypes);
            }
            add(new GeoRecord(key, station.getLatitude(), station.getLongitude()), fuelTypes);
            starred = true;
        }
        UnitsLookup prefs = UnitsLookup.getInstance();
        prefs.putString("favorites", save());
        prefs.editor.commit();
        return starred;
    }

    public void add(GeoRecord record, Set<FuelType> fuelTypes) {
        favorites.put(record.id, record);
        for (FuelType fuelType : fuelTypes) {
            Set<String> keys = types.get(fuelType);
            if (keys == null) {
                keys = new LinkedHashSet<>();
                types.put(fuelType, keys);
            }
            keys.add(record.id);
        }
    }

    public void remove(String key) {
        favorites.remove(key);
        for (Object fuelType : types.keySet().toArray()) {
            Set<String> keys = types.get(fuelType);
            keys.remove(key);
            // a fuel type without favorites loses its tab
            if (keys.isEmpty()) {
                types.remove(fuelType);
            }
        }
    }

    public void load(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Set<FuelType> fuelTypes = new LinkedHashSet<>();
                JSONArray names = o.getJSONArray("fuelTypes");
                for (int j = 0; j < names.length(); j++) {
                    fuelTypes.add(FuelType.valueOf(names.getString(j)));
                }
                add(new GeoRecord(o.getString("id"), o.getDouble("latitude"), o.getDouble("longitude")), fuelTypes);
            }
        } catch (Exception e) {
            // an unreadable list starts empty
            e.printStackTrace();
        }
    }

    public String save() {
        JSONArray array = new JSONArray();
        try {
            for (GeoRecord record : favorites.values()) {
                JSONArray names = new JSONArray();
                for (FuelType fuelType : types.keySet()) {
                    if (types.get(fuelType).contains(record.id)) {
                        names.put(fuelType.name());
                    }
                }
                array.put(new JSONObject().put("id", record.id).put("latitude", record.latitude)
                        .put("longitude", record.longitude).put("fuelTypes", names));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return array.toString();
    }
}
