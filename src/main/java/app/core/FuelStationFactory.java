package app.core;

import org.json.JSONObject;

/**
 * Builds a Circle K station from one site of the Circle K sites answer; a site without the selected
 * fuel or farther than 40 km is left out.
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
        return station;
    }
}
