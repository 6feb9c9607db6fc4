package app.core;

import android.graphics.drawable.Drawable;

import java.util.Calendar;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A HEM station (Germany), known by its GUID, with brand and operator; its prices come from its own
 * call (flush), as the list has none.
 */
public final class GuidStation extends GasStation2 implements FlushableCollector {
    /** The price call's fuel names (this app's guess, as the call). */
    public static final TreeMap<String, FuelType> FUEL_BY_NAME = new TreeMap<>();

    static {
        FUEL_BY_NAME.put("Diesel", FuelType.DIESEL);
        FUEL_BY_NAME.put("Super E5", FuelType.SUPER95);
        FUEL_BY_NAME.put("Super E10", FuelType.SUPER95E10);
        FUEL_BY_NAME.put("Super Plus", FuelType.SUPER98);
    }

    public final String guid;
    public final FuelType selectedFuel;
    public String operatorName = "";

    public GuidStation(String guid, String brand, FuelType selectedFuel, double longitude, double latitude, double distance, String zip, String city, String street, Set<FuelType> fuelTypes) {
        super(brand, longitude, latitude, zip, city, street, fuelTypes);
        this.guid = guid;
        this.selectedFuel = selectedFuel;
    }

    /** Loads the prices: [{"Name", "Price"}] from the station's prices call (path: this app's guess). */
    @Override
    public final void flush() throws Exception {
        JSONArray prices = new JSONArray(new GetRequest(HemProvider.HOST + "/api/stations/" + guid + "/prices").execute());
        for (int i = 0; i < prices.length(); i++) {
            JSONObject price = prices.getJSONObject(i);
            FuelType fuel = FUEL_BY_NAME.get(price.optString("Name"));
            if (fuel != null) {
                fuelTypes.add(fuel);
                putPrice(fuel, new PriceEntry(fuel, price.getDouble("Price"), Currency.EURO, (Calendar) null));
            }
        }
    }

    @Override
    public final long getNumericId() {
        return toLongId(guid);
    }

    @Override
    public final String getProviderId() {
        return guid;
    }

    @Override
    public final String getOperator() {
        return operatorName;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "de");
    }
}
