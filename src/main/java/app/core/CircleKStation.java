/*
 * Represents one station of the CircleK source and builds it from a JSON object keyed by API
 * resource paths. parseStation reads location, the physical address and the fuel list, which are
 * required, then fills the opening hours, name, services and contact fields, which are optional,
 * directly on the new instance. The static block turns the two parallel arrays into FUEL_ID_MAP,
 * which parseStation uses to translate fuel ids. The string getters turn null or empty fields into
 * "", while getOpeningHours can return null.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CircleKStation extends GasStation2 {
    public static final FuelType[] STATION_TYPES = {
        FuelType.DIESEL, FuelType.PREMIUMDIESEL, FuelType.SUPER95,
        FuelType.SUPER98, FuelType.AUTOGASLPG, FuelType.ADBLUE
    };

    /**
     * Paired by position with STATION_TYPES, so 42 maps to DIESEL and 17 to ADBLUE; the static
     * block fails if this array is longer than STATION_TYPES.
     */
    public static final int[] FUEL_IDS = { 42, 47, 40, 46, 48, 17 };

    public static final TreeMap FUEL_ID_MAP = new TreeMap<>();

    public final String host;
    public final DisplayItem brandType;
    public final long stationId;
    /**
     * Stays null unless parseStation finds an always-open flag or a non-empty schedule.
     */
    public OpeningSchedule openingHours = null;
    public String name = null;
    /**
     * Filled by parseStation with service display names, skipping empty ones.
     */
    public final ArrayList<Object> services = new ArrayList<>();
    public String phone = null;
    public String fax = null;
    public String email = null;

    static {
        int i;
        for (i = 0; i < FUEL_IDS.length; i++) {
            FUEL_ID_MAP.put(Integer.valueOf(FUEL_IDS[i]), STATION_TYPES[i]);
        }
    }

    public CircleKStation(String host, DisplayItem brandType2, long stationId2, double longitude,
                          double latitude, double distance, String postalCode, String city, String street,
                          EnumSet stationTypes) {
        super("CircleK", longitude, latitude, postalCode, city, street, stationTypes);
        this.host = host;
        brandType = brandType2;
        stationId = stationId2;
    }

    @Override
    public final DisplayItem getSource() {
        return brandType;
    }

    @Override
    public final String getPhone() {
        // Null and empty values both come back as "", so callers never get null here.
        String str = phone;
        if (str != null && !str.isEmpty()) {
            return phone;
        }
        return "";
    }

    @Override
    public final long getNumericId() {
        return stationId;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(stationId);
    }

    @Override
    public final String getWebsite() {
        return host;
    }

    @Override
    public final List getServices() {
        // An empty list is replaced by the shared EMPTY_LIST; otherwise the mutable list itself is
        // returned.
        return services.isEmpty() ? EMPTY_LIST : services;
    }

    @Override
    public final String getName() {
        String str = name;
        if (str != null && !str.isEmpty()) {
            return name;
        }
        return "";
    }

    @Override
    public final String getEmail() {
        String str = email;
        if (str != null && !str.isEmpty()) {
            return email;
        }
        return "";
    }

    @Override
    public final Drawable getIcon() {
        return DrawableLoader.getDrawable(NetworkSingleton.getInstance().getContext(), R.drawable.logo_circlek);
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        OpeningSchedule openingHours2 = openingHours;
        return openingHours2 == null ? null : openingHours2;
    }

    @Override
    public final String getFax() {
        String fax2 = fax;
        if (fax2 != null && !fax2.isEmpty()) {
            return fax;
        }
        return "";
    }

    /**
     * Missing location, addresses, PHYSICAL, fuels or the site object throws JSONException, while
     * absent opening, services or contact sections are skipped; a non-numeric id throws
     * NumberFormatException at construction.
     */
    public static CircleKStation parseStation(String host, DisplayItem brandType, String id, JSONObject json) throws JSONException {
        JSONObject location = json.getJSONObject("/sites/{siteId}/location");
        JSONObject addresses = json.getJSONObject("/sites/{siteId}/addresses");
        JSONObject physical = addresses.getJSONObject("PHYSICAL");
        JSONArray fuels = json.getJSONArray("/sites/{siteId}/fuels");
        double lon = location.getDouble("lng");
        double lat = location.getDouble("lat");
        double d = GeoUtils.distance(lon, lat, 0.0, 0.0);
        EnumSet stationTypes = EnumSet.noneOf(FuelType.class);
        for (int i = 0; i < fuels.length(); i++) {
            // A fuel without an id yields -1, and any id not in FUEL_ID_MAP gives null and is
            // skipped, so unknown fuels never reach the set.
            FuelType type = (FuelType) FUEL_ID_MAP.get(fuels.getJSONObject(i).optInt("id", -1));
            if (type != null) {
                stationTypes.add(type);
            }
        }
        CircleKStation station = new CircleKStation(host, brandType, Long.parseLong(id), lon, lat, d,
                physical.optString("postalCode"),
                physical.optString("city"),
                physical.optString("street"),
                stationTypes);
        JSONObject opening = json.optJSONObject("/sites/{siteId}/opening-info");
        if (opening != null) {
            // Always-open replaces any per-day parsing; the timetable branches are then not read
            // at all.
            if (opening.optBoolean("alwaysOpen", false)) {
                station.openingHours = OpeningHoursFactory.alwaysOpen();
            } else {
                // Pass 0 tries the fuel-specific timetable and pass 1 the general one; the first
                // pass that yields a non-empty schedule wins through the break.
                for (int i2 = 0; i2 < 2; i2++) {
                    JSONObject branch = opening.optJSONObject(i2 == 0 ? "openingTimesFuel" : "openingTimes");
                    if (branch != null) {
                        OpeningSchedule openingHours = new OpeningSchedule(2);
                        // Each day group has its own try, so a missing or malformed group
                        // (getJSONObject or parseHours throwing) leaves the other groups in the
                        // schedule.
                        try {
                            openingHours.addPeriod(new OpeningPeriod(DayOfWeek.SO, parseHours(branch.getJSONObject("sunday"))));
                        } catch (Exception e) {
                        }
                        try {
                            openingHours.addPeriod(new OpeningPeriod(DayOfWeek.SA, parseHours(branch.getJSONObject("saturday"))));
                        } catch (Exception e2) {
                        }
                        try {
                            LocalTime[] hours = parseHours(branch.getJSONObject("weekdays"));
                            // The single weekdays open and close pair is applied to each of the
                            // first five DayOfWeek constants.
                            for (int j = 0; j <= 4; j++) {
                                openingHours.addPeriod(new OpeningPeriod(DayOfWeek.values()[j], hours));
                            }
                        } catch (Exception e3) {
                        }
                        // An empty schedule falls through to the next branch; if both are empty,
                        // openingHours stays null.
                        if (!openingHours.isEmpty2()) {
                            station.openingHours = openingHours;
                            break;
                        }
                    }
                }
            }
        }
        JSONObject site = json.getJSONObject("/sites/{siteId}");
        station.name = site.optString("name");
        JSONArray servicesArray = json.optJSONArray("/sites/{siteId}/services");
        if (servicesArray != null) {
            for (int i3 = 0; i3 < servicesArray.length(); i3++) {
                String displayName = servicesArray.getJSONObject(i3).optString("displayName");
                if (!displayName.isEmpty()) {
                    station.services.add(displayName);
                }
            }
        }
        JSONObject contactDetails = json.optJSONObject("/sites/{siteId}/contact-details");
        if (contactDetails != null) {
            JSONObject phones = contactDetails.optJSONObject("phones");
            if (phones != null) {
                // optString returns "" for a missing key, so the office number is used when
                // present and the WOR number otherwise.
                station.phone = phones.optString("OFF");
                if (station.phone == null || station.phone.isEmpty()) {
                    station.phone = phones.optString("WOR");
                }
                station.fax = phones.optString("FAX");
            }
            JSONObject emails = contactDetails.optJSONObject("emails");
            if (emails != null) {
                // Only the first entry of the DN array is kept as the email.
                JSONArray email = emails.optJSONArray("DN");
                if (email != null && email.length() > 0) {
                    station.email = email.optString(0);
                }
            }
        }
        return station;
    }

    /**
     * Returns a two-element array, open time first and close time second; a missing open or close
     * key throws JSONException.
     */
    public static LocalTime[] parseHours(JSONObject json) throws JSONException {
        return new LocalTime[] {
            new LocalTime(json.getString("open")),
            new LocalTime(json.getString("close"))
        };
    }
}
