package app.core;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.EnumSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Petrol station (Slovenia, Croatia) from Petrol's station list, with its opening hours.
 */
public final class PetrolStation extends GasStation2 {
    public static final FuelType[] fuelTypes = {FuelType.DIESEL, FuelType.PREMIUMDIESEL, FuelType.SUPER95, FuelType.SUPER98, FuelType.AUTOGASLPG};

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

    @Override
    public final long getNumericId() {
        return internalId;
    }

    @Override
    public final String getDisplayName() {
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
