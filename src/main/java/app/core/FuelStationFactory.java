package app.core;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a Circle K station from one site of the Circle K sites answer; a site without the selected
 * fuel or farther than 40 km is left out. The site's fuels carry their prices ("price" beside "id",
 * this app's guess: CircleKStation reads the ids alone).
 */
public final class FuelStationFactory {
    public static final String HOST = "https://www.circlek.de";
    public static final ObjectHolder SOURCE = ObjectHolder.create("Circle K", HOST, null);

    private FuelStationFactory() {
    }

    public static CircleKStation create(double latitude, double longitude, FuelType selectedFuel, JSONObject json) throws Exception {
        CircleKStation station = CircleKStation.parseStation(HOST, SOURCE, json.getString("id"), json);
        if (GeoUtils.distance(latitude, longitude, station.longitude, station.latitude) > 40.0) {
            throw new Exception("distance too big!");
        }
        if (!station.fuelTypes.contains(selectedFuel)) {
            throw new Exception("sprittype not found!");
        }
        JSONArray fuels = json.getJSONArray("/sites/{siteId}/fuels");
        for (int i = 0; i < fuels.length(); i++) {
            FuelType type = (FuelType) CircleKStation.FUEL_ID_MAP.get(fuels.getJSONObject(i).optInt("id", -1));
            if (type != null && fuels.getJSONObject(i).has("price")) {
                station.putPrice(type, new PriceEntry(type, fuels.getJSONObject(i).getDouble("price"), Currency.EURO, (Calendar) null));
            }
        }
        return station;
    }
}
