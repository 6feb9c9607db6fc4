package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** Gas station data retrieved from the Avia portal. */

public final class FuelStation extends BaseStation implements FlushableCollector {
    /**
     * Parallel to FUEL_TYPES, with the same length and order. Names must match the service's text
     * exactly, including case.
     */
    public static final String[] FUEL_TYPE_NAMES = {
            "Diesel", "Super", "Super Plus", "Super E10", "LPG/Autogas", "LKW-Diesel", "AdBlue S\u00e4ule (PKW)"
    };
    public static final FuelType[] FUEL_TYPES = {
            FuelType.DIESEL,
            FuelType.SUPER95,
            FuelType.SUPER98,
            FuelType.SUPER95E10,
            FuelType.AUTOGASLPG,
            FuelType.LKWDIESEL,
            FuelType.ADBLUE,
    };

    /** Maps the fuel type names used by the web service to the internal FuelType. */
    public static final TreeMap<String, FuelType> FUEL_TYPE_BY_NAME =
            new TreeMap<>();
    static {
        // Bounded by the names array, so a shorter FUEL_TYPES makes class initialization fail.
        for (int i = 0; i < FUEL_TYPE_NAMES.length; ++i) {
            FUEL_TYPE_BY_NAME.put(FUEL_TYPE_NAMES[i], FUEL_TYPES[i]);
        }
        // A second name for DIESEL; if a response has both, the later entry replaces the earlier.
        FUEL_TYPE_BY_NAME.put("Diesel Plus", FuelType.DIESEL);
    }

    public final long stationId;
    public final FuelType fuelType;

    public OpeningSchedule openingHours = null;
    public String addressLine = "";
    public String cityName = null;
    public String postalCode = null;
    public final ArrayList services = new ArrayList<>();
    public ArrayList priceList = null;

    public FuelStation(long stationId, FuelType type, String name, double lat, double lon, double gap, String iconUrl, String gap2, String notes, EnumSet aliases) {
        super(name, lat, lon, iconUrl, gap2, notes, aliases);
        this.stationId = stationId;
        this.fuelType = type;
    }

    /** {@inheritDoc} */
    @Override
    public final DisplayItem getSource() {
        return StationBrands.AVIA;
    }

    /** Returns the station's phone number, or an empty string if not available. */
    @Override
    public final String getPhone() {
        return cityName == null ? "" : cityName;
    }

    /** Returns the operator of the station, or an empty string if not available. */
    @Override
    public final String getFax() {
        return postalCode == null ? "" : postalCode;
    }

    /** Returns the address line. */
    @Override
    public final String getOperator() {
        return addressLine;
    }

    /** Returns the services at the station. */
    @Override
    public final List getAmenities() {
        return services;
    }

    /** Returns the price list, or the shared empty list if there are no prices. */
    @Override
    public final List getServices() {
        // A null list and an empty list both yield EMPTY_LIST.
        return priceList != null && !priceList.isEmpty() ? priceList : EMPTY_LIST;
    }

    /** Returns the ID of the station. */
    @Override
    public final long getNumericId() {
        return stationId;
    }

    /**
     * Downloads the current prices and updates the price map.
     */
    @Override
    public final void flush() {
        GetRequest request = new GetRequest("https://www.avia.de/index.php");
        request.addParam("eID", "tsfindergetgasprices", request.params);
        request.addParam("facilityid", Long.toString(stationId), request.params);
        String returnResult = request.fetch();

        EnumMap returnedMap = new EnumMap<>(FuelType.class);

        // If the response cannot be parsed, fuelTypes and priceMap keep their old entries.
        try {
            JSONObject gasPriceObject = new JSONObject(returnResult);
            JSONObject gasObject = gasPriceObject.getJSONObject("gasPrices");
            JSONArray gasPrices = gasObject.getJSONArray("gasPrices");
            for (int i = 0; i < gasPrices.length(); i++) {
                try {
                    JSONObject gasPrice = gasPrices.getJSONObject(i);
                    String fuelTypeText = gasPrice.getString("gasType");
                    // Unknown names are skipped, and a bad entry skips only itself. Prices arrive
                    // in hundredths, so 179.9 becomes 1.799.
                    FuelType type = FUEL_TYPE_BY_NAME.get(fuelTypeText);
                    if (type == null) {
                        continue;
                    }
                    // Only set the value if we were able to successfully read it.
                    returnedMap.put(type, new AviaFuelPrice(
                            type, gasPrice.getDouble("gasPrice") / 100.0, fuelTypeText));
                } catch (Exception ignored) {
                    // ignore this
                }
            }
        } catch (Exception ignored) {
            return;
        }

        // Update the fuel types.
        fuelTypes.clear();
        // fuelTypes now holds exactly the types read in this call.
        fuelTypes.addAll(returnedMap.keySet());

        // Add the type as selected if there
        FuelPrice price = (FuelPrice) returnedMap.get(fuelType);
        // Only the station's own fuelType is passed to putIfAvailable.
        if (price != null) {
            putIfAvailable(price);
        }

        // Merge the new prices into the price map.
        priceMap.putAll(returnedMap);
    }

    /** Returns the fuel station's icon. */
    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "de");
    }

    /** Returns the opening hours. */
    @Override
    public final OpeningSchedule getOpeningHours() {
        return openingHours == null ? null : openingHours;
    }


    @Override
    public final String toString() {
        // Uses the default locale, so the decimal separator in the coordinates varies by device.
        return String.format(Locale.getDefault(), "%s id=%d %s %.3f/%.3f %s", title, stationId,
                details, latitude, longitude, Arrays.toString(fuelTypes.toArray()));
    }
}
