package app.core;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a Tankerkönig station's "fuels": {"category": "e5"|"e10"|"diesel", "price": 1.799}.
 */
public final class FuelPriceJson extends FuelPrice {
    public FuelPriceJson(JSONObject json) throws JSONException {
        super(null, fuelOf(json.getString("category")), json.getDouble("price"), Currency.EURO, (Calendar) null, json.optString("name", null));
    }

    public static FuelType fuelOf(String category) throws JSONException {
        switch (category) {
            case "e5":
                return FuelType.SUPER95;
            case "e10":
                return FuelType.SUPER95E10;
            case "diesel":
                return FuelType.DIESEL;
            default:
                throw new JSONException("unknown fuel category " + category);
        }
    }
}
