package app.core;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a MiSE station's "fuels": {"fuelId": 1..4, "name": "Benzina", "price": 1.859,
 * "isSelf": true}, reported at the station's insertDate ("yyyy-MM-dd'T'HH:mm:ss").
 */
public final class FuelPriceParser extends FuelPrice {
    public final boolean self;

    public FuelPriceParser(JSONObject json, String insertDate) throws JSONException {
        super(null, fuelOf(json.getInt("fuelId")), json.getDouble("price"), Currency.EURO, timeOf(insertDate), json.optString("name", null));
        this.self = json.optBoolean("isSelf", true);
    }

    /** The MiSE fuel ids, as the zone search sends them: 1 petrol, 2 diesel, 3 methane, 4 LPG. */
    public static FuelType fuelOf(int fuelId) throws JSONException {
        switch (fuelId) {
            case 1:
                return FuelType.SUPER95;
            case 2:
                return FuelType.DIESEL;
            case 3:
                return FuelType.ERDGASCNG;
            case 4:
                return FuelType.AUTOGASLPG;
            default:
                throw new JSONException("unknown fuel id " + fuelId);
        }
    }

    public static Calendar timeOf(String insertDate) {
        if (insertDate == null || insertDate.isEmpty()) {
            return null;
        }
        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(insertDate));
            return calendar;
        } catch (Exception e) {
            return null;
        }
    }
}
