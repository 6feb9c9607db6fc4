package app.core;

import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A French station with its prices from the station details of prix-carburants.gouv.fr:
 * {"adresse", "cp", "ville", "marque", "prix": [{"id": 1..6, "valeur": 1.789, "maj": "yyyy-MM-dd HH:mm:ss"}]};
 * the fuel ids are FranceFuelSource.fuelIndexes.
 */
public final class FranceStation extends GasStation2 {
    public final long id;

    public FranceStation(long id, String brand, double longitude, double latitude, String zip, String city, String street) {
        super(brand, longitude, latitude, zip, city, street, EnumSet.noneOf(FuelType.class));
        this.id = id;
    }

    public static FranceStation fromJson(JSONObject json, GeoRecord record) throws JSONException {
        FranceStation station = new FranceStation(record.numericId, json.optString("marque", ""), record.longitude, record.latitude,
                json.optString("cp", ""), json.optString("ville", ""), json.optString("adresse", ""));
        JSONArray prices = json.optJSONArray("prix");
        for (int i = 0; prices != null && i < prices.length(); i++) {
            JSONObject price = prices.getJSONObject(i);
            for (FuelType fuelType : FranceFuelSource.fuelIndexes.keySet()) {
                if (FranceFuelSource.fuelIndexes.get(fuelType) == price.getInt("id")) {
                    Calendar time = FuelPriceParser.timeOf(price.optString("maj", "").replace(' ', 'T'));
                    ((BaseStation) station).fuelTypes.add(fuelType);
                    station.putIfAvailable(new PriceEntry(fuelType, price.getDouble("valeur"), Currency.EURO, time));
                }
            }
        }
        return station;
    }

    @Override
    public final long getNumericId() {
        return id;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(getNumericId());
    }

    @Override
    public final DisplayItem getSource() {
        return FranceFuelSource.source;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "fr");
    }
}
