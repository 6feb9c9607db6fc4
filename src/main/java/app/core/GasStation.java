/*
 * Represents one fuel station: the constructor supplies location data and flush fills in the
 * details. flush posts the station id, reads the JSON reply and stores fuel types, prices,
 * services, payment cards, name, phone and a seasonal opening schedule. Products, services, cards
 * and each opening-hours day are parsed inside their own try blocks, so a bad entry there leaves
 * the rest intact. The getters turn unset fields into empty strings, EMPTY_LIST or null, and
 * getIcon picks a logo from the brand name.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GasStation extends BaseStation implements FlushableCollector {
    /**
     * PRODUCT_TYPES and PRODUCT_NAMES are parallel arrays; the static block uses them to map each
     * product name in the reply to its FuelType.
     */
    public static final FuelType[] PRODUCT_TYPES;
    public static final String[] PRODUCT_NAMES;
    public static final TreeMap PRODUCT_BY_NAME = new TreeMap();
    public final ArrayList cards;
    public final String brandName;
    public String name;
    public OpeningSchedule openingHours;
    public String phoneNumber;
    public ArrayList services;
    public final long stationId;

    static {
        FuelType[] fuelTypeArr = {FuelType.DIESEL, FuelType.PREMIUMDIESEL, FuelType.SUPER95, FuelType.PREMIUMSUPER, FuelType.AUTOGASLPG};
        PRODUCT_TYPES = fuelTypeArr;
        String[] strArr = {"EVO Diesel", "EVO Diesel Plus (DIESEL PREMIUM)", "EVO 95", "EVO 100 Plus (GASOLINE PREMIUM)", "LPG"};
        PRODUCT_NAMES = strArr;
        // The bound 5 matches the length of both arrays, so adding a product means extending both
        // arrays and this bound.
        for (int i = 0; i < 5; i++) {
            PRODUCT_BY_NAME.put(strArr[i], fuelTypeArr[i]);
        }
    }

    /**
     * Fuel types start as an empty set and the detail fields stay null until flush fills them.
     */
    public GasStation(long id, String brand, double latitude, double longitude, double ignored, String address, String zipCode, String city) {
        super(brand, latitude, longitude, address, zipCode, city, EnumSet.noneOf(FuelType.class));
        this.openingHours = null;
        this.name = null;
        this.phoneNumber = null;
        this.services = null;
        this.cards = new ArrayList();
        this.stationId = id;
        this.brandName = brand;
    }

    @Override
    public final DisplayItem getSource() {
        return StationBrands.MOL;
    }

    @Override
    public final String getPhone() {
        // The phone number, or an empty string before details are loaded.
        String str = this.phoneNumber;
        return str == null ? "" : str;
    }

    @Override
    public final void flush() throws IOException, JSONException {
        PostRequest postRequest = new PostRequest("https://tankstellenfinder.molaustria.at/de/portlet/routing/station_info.json");
        postRequest.addParameter("id", Long.toString(this.stationId), postRequest.parameters);
        String body = postRequest.execute();
        JSONObject response = new JSONObject(body);
        // A reply without a products array, or without the fs object read below, throws
        // JSONException out of flush; failures in services and cards are swallowed instead.
        JSONArray products = response.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            try {
                JSONObject product = products.getJSONObject(i);
                FuelType fuelType = (FuelType) PRODUCT_BY_NAME.get(product.getString("name"));
                if (fuelType != null) {
                    this.fuelTypes.add(fuelType);
                }
                // A price is kept only if it is positive, has a currency and belongs to a known
                // fuel type; the default of -1 for a missing price fails the first test. Each kept
                // price is stamped with the current time.
                double price = product.optDouble("price", -1.0d);
                String currency = product.optString("currency", null);
                if (price > 0.0d && currency != null && fuelType != null) {
                    this.priceMap.put(fuelType, new PriceEntry(fuelType, price, currency, new GregorianCalendar()));
                }
            } catch (Exception ignored) {
            }
        }
        try {
            // services is replaced by a new list before parsing, so after an exception part way
            // through it holds the names read up to that point.
            this.services = new ArrayList();
            JSONArray serviceArray = response.getJSONArray("services");
            for (int i = 0; i < serviceArray.length(); i++) {
                JSONObject service = serviceArray.optJSONObject(i);
                if (service != null) {
                    String serviceName = service.optString("name", null);
                    // The literal text null counts as missing, matched without regard to case.
                    if (serviceName != null && !serviceName.equalsIgnoreCase("null")) {
                        this.services.add(serviceName);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        try {
            // The cards replace those of an earlier load (the list loads, then the details again).
            this.cards.clear();
            JSONArray cardArray = response.getJSONArray("cards");
            for (int i = 0; i < cardArray.length(); i++) {
                JSONObject card = cardArray.optJSONObject(i);
                if (card != null) {
                    String cardName = card.optString("name", null);
                    if (cardName != null && !cardName.equalsIgnoreCase("null")) {
                        this.cards.add(cardName);
                    }
                }
            }
        } catch (Exception ignored) {
        }
        JSONObject fs = response.getJSONObject("fs");
        String stationName = fs.optString("name", null);
        this.name = stationName;
        // Unlike services and cards, name and phone are compared with null case-sensitively.
        if ("null".equals(stationName)) {
            this.name = null;
        }
        String phone = fs.optString("fs_phone_num", null);
        this.phoneNumber = phone;
        if ("null".equals(phone)) {
            this.phoneNumber = null;
        }
        OpeningSchedule openingSchedule = new OpeningSchedule(2);
        // Field 16 is Calendar.DST_OFFSET: summer hours apply while daylight saving time is active.
        boolean summer = new GregorianCalendar().get(16) != 0;
        String weekdayKey = summer ? "opn_hrs_smr_wd" : "opn_hrs_wtr_wd";
        String saturdayKey = summer ? "opn_hrs_smr_sat" : "opn_hrs_wtr_sat";
        String sundayKey = summer ? "opn_hrs_smr_sun" : "opn_hrs_wtr_sun";
        // Weekday hours are parsed as Mo-Fr, and parseInto's result replaces the schedule.
        // Saturday and Sunday are then added as single periods, each in its own try, so a missing
        // key drops only that day.
        try {
            openingSchedule = OpeningHoursFactory.parseInto(openingSchedule, "Mo-Fr", fs.getString(weekdayKey));
        } catch (Exception ignored) {
        }
        try {
            openingSchedule.addPeriod(new OpeningPeriod(DayOfWeek.SA, fs.getString(saturdayKey)));
        } catch (Exception ignored) {
        }
        try {
            openingSchedule.addPeriod(new OpeningPeriod(DayOfWeek.SO, fs.getString(sundayKey)));
        } catch (Exception ignored) {
        }
        // An empty schedule leaves openingHours as it was: null unless an earlier flush set it.
        if (!openingSchedule.isEmpty2()) {
            this.openingHours = openingSchedule;
        }
    }

    @Override
    public final Drawable getIcon() {
        int i;
        // The brand is trimmed and lowercased before matching, so padded or capitalised names
        // still match; any other brand gets the default logo.
        String lowerCase = this.brandName.trim().toLowerCase();
        switch (lowerCase) {
            case "slovnaft":
                i = R.drawable.slovnaft;
                break;
            case "energopetrol":
                i = R.drawable.energopetrol;
                break;
            case "ina":
                i = R.drawable.logo_ina;
                break;
            default:
                i = R.drawable.mol;
                break;
        }
        return DrawableLoader.getDrawable(NetworkSingleton.getInstance().getContext(), i);
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        OpeningSchedule openingSchedule = this.openingHours;
        return openingSchedule == null ? null : openingSchedule;
    }

    @Override
    public final List getServices() {
        ArrayList arrayList = this.services;
        // Services that are not yet loaded and services that are empty both return the shared
        // EMPTY_LIST.
        return (arrayList == null || arrayList.isEmpty()) ? BaseStation.EMPTY_LIST : this.services;
    }

    @Override
    public final String getName() {
        String str = this.name;
        return str == null ? "" : str;
    }

    @Override
    public final List getAmenities() {
        ArrayList arrayList = this.cards;
        // cards is created in the constructor, so only emptiness needs checking here.
        return arrayList.isEmpty() ? BaseStation.EMPTY_LIST : arrayList;
    }

    @Override
    public final long getNumericId() {
        return this.stationId;
    }
}
