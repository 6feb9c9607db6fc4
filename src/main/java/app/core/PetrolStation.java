package app.core;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.GregorianCalendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Petrol station (Slovenia) from Petrol's station list, with its opening hours; its prices come
 * from its own record (flush).
 */
public final class PetrolStation extends GasStation2 implements FlushableCollector {
    public static final FuelType[] fuelTypes = {FuelType.DIESEL, FuelType.PREMIUMDIESEL, FuelType.SUPER95, FuelType.SUPER98, FuelType.AUTOGASLPG};
    /** Petrol's names of fuelTypes, index by index. */
    public static final String[] fuelNames = {"Dizel", "Dizel Premium", "Bencin 95", "Bencin 100", "Avtoplin"};

    public final long internalId;
    public final FuelType selectedFuel;
    public OpeningSchedule openingHours = null;

    public PetrolStation(double longitude, double latitude, double distance, long internalId, FuelType selectedFuel, String name, String postalCode, String city, String street) {
        super(name, longitude, latitude, postalCode, city, street, EnumSet.copyOf(Arrays.asList(fuelTypes)));
        this.internalId = internalId;
        this.selectedFuel = selectedFuel;
    }

    /**
     * Reads "openingHours": [{"day": 1..7 (Monday..Sunday, 8 holiday), "from": "06:00", "to": "22:00"}];
     * null when the station gives none.
     */
    public static OpeningSchedule parseOpeningHours(JSONObject json) throws JSONException {
        JSONArray list = json.getJSONArray("openingHours");
        OpeningSchedule schedule = new OpeningSchedule(2);
        for (int i = 0; i < list.length(); i++) {
            JSONObject entry = list.getJSONObject(i);
            schedule.addPeriod(new OpeningPeriod(DayOfWeek.values()[entry.getInt("day") - 1], new LocalTime(entry.getString("from")), new LocalTime(entry.getString("to"))));
        }
        return schedule.isEmpty2() ? null : schedule;
    }

    /**
     * Reads the station's record on Petrol's host (this app's guess of its address), whose
     * "prices" give the price of each fuel it sells by fuel name.
     */
    @Override
    public final void flush() throws Exception {
        JSONObject prices = new JSONObject(new GetRequest("https://www.petrol.si/api/stations/" + internalId).execute()).getJSONObject("prices");
        ((BaseStation) this).fuelTypes.clear();
        for (int i = 0; i < fuelTypes.length; i++) {
            if (prices.has(fuelNames[i])) {
                ((BaseStation) this).fuelTypes.add(fuelTypes[i]);
                putPrice(fuelTypes[i], new PriceEntry(fuelTypes[i], prices.getDouble(fuelNames[i]), "\u20ac", new GregorianCalendar()));
            }
        }
    }

    @Override
    public final long getNumericId() {
        return internalId;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(getNumericId());
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        return openingHours;
    }

    @Override
    public final boolean hasOpeningHours() {
        return openingHours != null;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon("petrol", "si");
    }
}
