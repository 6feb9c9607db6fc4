package app.core;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fuel price built by a provider's parser, not tied to a station object.
 */
public final class PriceEntry extends FuelPrice {
    public PriceEntry(FuelType fuelType, double price) {
        super(null, fuelType, price, null, (Calendar) null);
    }

    public PriceEntry(FuelType fuelType, double price, String currency, Calendar time) {
        super(null, fuelType, price, currency, time);
    }

    public PriceEntry(FuelType fuelType, double price, String currency, long timeMillis) {
        super(null, fuelType, price, currency, calendarOf(timeMillis));
    }

    /** One entry of an E-Control station's "prices": {"fuelType": "DIE"|"SUP"|"GAS", "amount": 1.459}. */
    public PriceEntry(JSONObject json) throws JSONException {
        super(null, fuelOf(json.getString("fuelType")), json.getDouble("amount"), Currency.EURO, (Calendar) null);
    }

    public static Calendar calendarOf(long timeMillis) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(timeMillis);
        return calendar;
    }

    public static FuelType fuelOf(String code) throws JSONException {
        switch (code) {
            case "DIE":
                return FuelType.DIESEL;
            case "SUP":
                return FuelType.SUPER95;
            case "GAS":
                return FuelType.ERDGASCNG;
            default:
                throw new JSONException("unknown fuel type " + code);
        }
    }
}
