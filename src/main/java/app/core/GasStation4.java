/*
 * Represents one station from a remote station-locator service. fromJson builds a station from a
 * search result. flush then fetches that station's detail record over HTTP, and parseDetails
 * merges fuel types, prices and opening hours into it. Static tables, filled in the static block,
 * turn the service's fuel codes and English day abbreviations into FuelType and DayOfWeek values.
 * The selected fuelType decides which price also goes to putIfAvailable, and the origin
 * coordinates kept at construction are sent with the detail request.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.text.SimpleDateFormat;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GasStation4
        extends GasStation2
        implements FlushableCollector
{

    /**
     * FUELS, FUEL_CODES and FUEL_NAMES are parallel arrays, where index i of each describes the
     * same fuel. All three must keep the same order, and none may be shorter than FUELS, or the
     * static block pairs the wrong entries or throws.
     */
    public static final FuelType[] FUELS = new FuelType[]{
            FuelType.DIESEL, FuelType.SUPER95, FuelType.SUPER95E10,
            FuelType.PREMIUMDIESEL, FuelType.PREMIUMSUPER, FuelType.AUTOGASLPG,
            FuelType.LKWDIESEL
    };

    public static final String[] FUEL_CODES = new String[]{
            "fuelsave_regular_diesel", "midgrade_gasoline",
            "fuelsave_midgrade_gasoline", "premium_diesel", "super_premium_gasoline",
            "autogas_lpg", "truck_diesel"
    };

    public static final String[] FUEL_NAMES = new String[]{
            "Shell Diesel FuelSave", "Shell Super FuelSave 95", "Shell Super FuelSave E10",
            "Shell V-Power Diesel", "Shell V-Power Racing", "", "Shell Fuelsave Truck Diesel"
    };
    
    /**
     * Maps a service fuel code to a FuelType. It holds one more key than FUELS because the static
     * block adds a second code for DIESEL, so two codes resolve to the same type.
     */
    public static final HashMap FUEL_BY_CODE = new HashMap();
    
    public static final HashMap FUEL_NAME_BY_TYPE = new HashMap();

    /**
     * Keyed by the first three letters of each day's English name, the form parseDetails looks up
     * from the "days" arrays.
     */
    public static final HashMap DAY_BY_ABBREVIATION = new HashMap();

    public String website = "";
    public String telephone = "";
    public String name = "";

    public final String id;
    public final FuelType fuelType;
    public OpeningSchedule openingHours = null;

    public final double originLat;
    public final double originLng;

    /**
     * Shared formatter for the "updated" timestamp, with no zone part; the English locale keeps
     * parsing independent of the device language.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    @Override
    public final String getProviderId() {
        return id;
    }

    @Override
    public final long getNumericId() {
        return GasStation2.toLongId(id);
    }

    /**
     * stationId becomes the provider id, and getNumericId derives the long id from it; the origin
     * coordinates are kept for the later detail request in flush.
     */
    public GasStation4(String stationId, String brand, FuelType fuelType, double lng, double lat,
                         double distance, String postalCode, String city, String street,
                         EnumSet fuelTypes, double originLng, double originLat) {
        super(brand, lng, lat, postalCode, city, street, fuelTypes);
        this.id = stationId;
        try {
            Integer.parseInt(stationId);
        } catch (Exception ignored) {}
        this.fuelType = fuelType;
        this.originLat = originLat;
        this.originLng = originLng;
    }

    public static GasStation4 fromJson(double originLng, double originLat,
                                  FuelType fuelType, JSONObject json) throws JSONException
    {
        // "id", "lng" and "lat" are required and throw JSONException when absent; every other
        // field falls back to a default, the brand to a fixed name.
        String stationId = json.getString("id");
        String name = json.optString("name", "");
        String postalCode = json.optString("postcode", "");
        String street = json.optString("address", "");
        String city = json.optString("city", "");
        String rawBrand = json.optString("brand", "Shell");
        // Capitalises only the first character, so "abc" becomes "Abc". An empty brand string
        // makes substring(0, 1) throw StringIndexOutOfBoundsException.
        String brandName = rawBrand.substring(0, 1).toUpperCase() + rawBrand.substring(1);

        double lng = json.getDouble("lng");
        double lat = json.getDouble("lat");
        // The station starts with an empty fuel type set, which parseDetails fills later.
        GasStation4 station = new GasStation4(stationId,
                brandName, fuelType, lng, lat,
                GeoUtils.distance(originLat, originLng, lng, lat),
                postalCode, city, street, EnumSet.noneOf(FuelType.class), originLng, originLat);
        station.name = name;
        station.website = json.optString("website_url", "");
        station.telephone = json.optString("telephone", "");
        return station;
    }

    /**
     * Builds a GET request for one station's detail record from fixed query parameters plus the
     * origin coordinates. The whole response body is parsed as one JSON object, so a body that is
     * not an object throws JSONException.
     */
    public static JSONObject fetchDetails(String stationId, double originLng, double originLat)
            throws JSONException
    {
        String url = "https://shellgsllocator.geoapp.me/api/v1/locations/" + stationId;
        GetRequest httpGet = new GetRequest(url);

        LinkedHashMap params = httpGet.params;
        httpGet.add("withAll", "", params);
        httpGet.add("radius", "", params);
        httpGet.add("autoload", "true", params);
        httpGet.add("travel_mode", "driving", params);
        httpGet.add("avoid_tolls", "false", params);
        httpGet.add("avoid_highways", "false", params);
        httpGet.add("avoid_ferries", "false", params);
        httpGet.add("corridor_radius", "5", params);
        httpGet.add("origin[lat]", Double.toString(originLat), params);
        httpGet.add("origin[lng]", Double.toString(originLng), params);
        httpGet.add("driving_distances", "true", params);
        httpGet.add("channel", "", params);
        httpGet.add("format", "json", params);

        // Goes into the headers map, so it is sent as a request header rather than a query
        // parameter.
        httpGet.add("Referer", "https://shellgsllocator.geoapp.me/?locale=de_DE", httpGet.headers);

        return new JSONObject(httpGet.fetch());
    }

    public final void parseDetails(JSONObject json) throws JSONException {
        json.optString("country", "?");
        // Codes missing from FUEL_BY_CODE are skipped without error.
        JSONArray fuelArray = json.getJSONArray("fuels");
        for (int i = 0, n = fuelArray.length(); i < n; i++) {
            FuelType type = (FuelType) FUEL_BY_CODE.get(fuelArray.getString(i));
            if (type != null) {
                fuelTypes.add(type);
            }
        }
        JSONObject pricing = json.getJSONObject("fuel_pricing");
        JSONObject prices = pricing.optJSONObject("prices");
        if (prices != null) {
            // Starts at the current time and keeps it when "updated" is missing, empty or
            // unparseable, so every price gets a timestamp.
            GregorianCalendar timestamp = new GregorianCalendar();
            String updated = pricing.optString("updated");
            if (!updated.isEmpty()) {
                try {
                    timestamp.setTime(DATE_FORMAT.parse(updated));
                } catch (Exception ignored) {}
            }

            String currencyCode = pricing.optString("currency", "???");
            // The comparison ignores case, so "EUR" or "eur" becomes the euro sign; any other
            // code, or "???" when the field is absent, is kept as is.
            if (currencyCode.equalsIgnoreCase("EUR")) {
                currencyCode = "\u20ac";
            }
            
            // Iterates the known codes rather than the JSON keys, so prices under unknown codes
            // are ignored. A missing price defaults to -1.0, and a negative price means the fuel
            // is not priced.
            for (String code : (Set<String>) FUEL_BY_CODE.keySet()) {
                FuelType type = (FuelType) FUEL_BY_CODE.get(code);
                double price = prices.optDouble(code, -1.0);
                if (price >= 0.0) {
                    FuelPrice entry = new FuelPrice(this, type, price, currencyCode, timestamp);
                    // Only the price of the station's selected fuel type goes to putIfAvailable.
                    // Every priced fuel goes to putPrice and is added to the fuel type set.
                    if (type.equals(fuelType)) {
                        putIfAvailable(entry);
                    }
                    putPrice(type, entry);
                    fuelTypes.add(type);
                }
            }
        }
        // "opening_hours" is required. Each entry has a "days" array whose first and optional
        // second element bound an inclusive day range, and an "hours" array of [start, end] pairs
        // applied to every day in that range.
        JSONArray hours = json.getJSONArray("opening_hours");
        OpeningSchedule schedule = new OpeningSchedule(2);
        for (int i = 0, n = hours.length(); i < n; i++) {
            // Several cases throw: an unknown day abbreviation gives a null DayOfWeek and then a
            // NullPointerException, and so does any malformed entry. The catch drops the rest of
            // that entry but keeps processing the others.
            try {
                JSONObject entry = hours.getJSONObject(i);
                JSONArray days = entry.getJSONArray("days");
                for (int j = 0, m = entry.getJSONArray("hours").length(); j < m; j++) {

                    String startTime, endTime;
                    {
                        JSONArray hoursOfDay = entry.getJSONArray("hours").getJSONArray(j);
                        String firstDay = days.getString(0);
                        String isoLastDay = days.length() > 1 ? days.getString(1) : firstDay;
                        startTime = hoursOfDay.getString(0);
                        endTime = hoursOfDay.getString(1);

                        // An end of "23:59" becomes "24:00" so the period runs to the end of the
                        // day.
                        if (endTime.equals("23:59")) {
                            endTime = "24:00";
                        }

                        DayOfWeek rangeStart = (DayOfWeek) DAY_BY_ABBREVIATION.get(firstDay);
                        DayOfWeek rangeEnd = (DayOfWeek) DAY_BY_ABBREVIATION.get(isoLastDay);

                        LocalTime startLocal = new LocalTime(startTime);
                        LocalTime endLocal = new LocalTime(endTime);

                        // Walks ordinals inclusively, so a range from ordinal 0 to 4 adds five
                        // periods; if the end ordinal is below the start, nothing is added.
                        for (int k = rangeStart.ordinal(); k <= rangeEnd.ordinal(); k++) {
                            schedule.addPeriod(
                                    new OpeningPeriod(DayOfWeek.values()[k], startLocal, endLocal));
                        }
                    }
                }
            } catch (Exception ignored) {}
        }
        // An empty schedule leaves openingHours unchanged, so callers see the earlier value rather
        // than an empty schedule.
        if (!schedule.isEmpty2()) {
            openingHours = schedule;
        }
    }

    @Override
    public final void flush() throws JSONException {
        // Fetches and merges in one step. A JSONException from either part propagates, and any
        // fields parseDetails had already updated stay changed.
        parseDetails(fetchDetails(id, originLng, originLat));
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        return openingHours;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final String getPhone() {
        return telephone;
    }

    @Override
    public final String getBrandName() {
        return "Shell";
    }

    @Override
    public final String getWebsite() {
        return website;
    }

    @Override
    public final DisplayItem getSource() {
        return ShellStationProvider.SHELL_PROVIDER_INFO;
    }

    @Override
    public final Drawable getIcon() {
        // Loads the logo through the context held by NetworkSingleton, so it depends on setContext
        // having been called there.
        return DrawableLoader.load(NetworkSingleton.getInstance().getContext(), R.drawable.logo_shell);
    }

    static {
        for (int i = 0, n = FUELS.length; i < n; i++) {
            FUEL_BY_CODE.put(FUEL_CODES[i], FUELS[i]);
        }
        
        // Added after the loop so this second code also resolves to DIESEL.
        FUEL_BY_CODE.put("shell_regular_diesel", FuelType.DIESEL);
        
        for (int i = 0, n = FUELS.length; i < n; i++) {
            FUEL_NAME_BY_TYPE.put(FUELS[i], FUEL_NAMES[i]);
        }

        for (int i = 0; i < DayOfWeek.values().length; i++) {
            DayOfWeek day = DayOfWeek.values()[i];
            // Keys are the first three letters of the English day name.
            DAY_BY_ABBREVIATION.put(day.getName(Locale.ENGLISH).substring(0, 3), day);
        }
    }
}
