/*
 * Builds a Socar station by regex scraping of a station detail HTML page. parseStation treats the
 * id and coordinates as required, and the name, address, 24-hour flag, fuels, payment methods,
 * services and phone as optional. parseList pulls attribute values from the list items of the
 * first <ul> after a section heading. FUEL_BY_KEY maps page fuel keys to FuelType values. The
 * getters turn null or empty fields into "" or GasStation2.EMPTY_LIST.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SocarStation extends GasStation2 {
    /**
     * Parallel to FUEL_KEYS: entries at the same index form one mapping, so "bf95" maps to
     * SUPER95.
     */
    public static final FuelType[] FUEL_TYPES = {
            FuelType.DIESEL,
            FuelType.SUPER95,
            FuelType.SUPER98,
            FuelType.AUTOGASLPG,
            FuelType.ERDGASCNG
    };
    public static final String[] FUEL_KEYS = {
            "diesel",
            "bf95",
            "bf98",
            "lpg",
            "cng"
    };
    public static final TreeMap FUEL_BY_KEY = new TreeMap();
    static {
        // The bound is fixed at 5, so both arrays must keep exactly five entries in matching
        // order, and a new fuel also needs this limit raised.
        for (int i = 0; i < 5; i++) {
            FUEL_BY_KEY.put(FUEL_KEYS[i], FUEL_TYPES[i]);
        }
    }
    public final long stationId;
    /**
     * These stay null after construction; parseStation fills them once it has created the
     * instance.
     */
    public OpeningSchedule openingHours = null;
    public ArrayList shopServices = null;
    public ArrayList paymentMethods = null;
    public String phone = null;
    public String name = null;
    public SocarStation(double stationLongitude, double stationLatitude, double distance, long stationId, String zipStr, String cityStr, String streetStr) {
        // The station starts with an empty fuel set, and parseStation adds fuels to it after
        // parsing the fuel list.
        super("Socar", stationLongitude, stationLatitude, zipStr, cityStr, streetStr, EnumSet.noneOf(FuelType.class));
        this.stationId = stationId;
    }
    @Override
    public final long getNumericId() {
        return stationId;
    }
    @Override
    public final OpeningSchedule getOpeningHours() {
        return this.openingHours;
    }
    @Override
    public final List getAmenities() {
        // A null or empty list is replaced by the shared EMPTY_LIST, so callers never receive
        // null.
        return this.paymentMethods == null || this.paymentMethods.isEmpty() ? GasStation2.EMPTY_LIST : this.paymentMethods;
    }
    @Override
    public final List getServices() {
        return this.shopServices == null || this.shopServices.isEmpty() ? GasStation2.EMPTY_LIST : this.shopServices;
    }
    @Override
    public final String getPhone() {
        return this.phone == null || this.phone.isEmpty() ? "" : this.phone;
    }
    @Override
    public final String getName() {
        return this.name == null ? "" : this.name;
    }
    @Override
    public final Drawable getIcon() {
        return DrawableLoader.loadDrawable(NetworkSingleton.getInstance().getContext(), R.drawable.logo_socar_2);
    }
    @Override
    public final DisplayItem getSource() {
        return StationBrands.SOCAR;
    }
    /**
     * Throws NullPointerException when the id and coordinate pattern is not found, so callers must
     * handle pages without a station block. The later fields fall back to empty or null values
     * when their patterns fail.
     */
    public static SocarStation parseStation(String html, double lat, double lon) {
        // Group 1 is the numeric id, group 2 the latitude and group 3 the longitude. Only unsigned
        // digits and dots match, and DOTALL lets the lazy gap span line breaks. Only the first
        // match is used.
        Matcher m1 = Pattern.compile("id=\"station_([0123456789]+).*?data-lat=\"([0123456789.]+)\" data-long=\"([0123456789.]+)\"", Pattern.DOTALL).matcher(html);
        if (!m1.find()) {
            throw new NullPointerException();
        }
        long id = Long.parseLong(m1.group(1));
        double stationLat = Double.parseDouble(m1.group(2));
        double stationLon = Double.parseDouble(m1.group(3));
        double dist = GeoUtils.distance(lat, lon, stationLon, stationLat);

        String stationName = "";
        String stationZip = "";
        String stationCity = "";
        String stationStreet = "";
        try {
            // The name is the first h5 text after col-name. The first "lead" span gives the street
            // and the second gives the zip and city line.
            Matcher m2 = Pattern.compile("<div class=\"col-name\">.*?>(.*?)</h5>.*?<span class=\"lead\">(.*?)<.*?<span class=\"lead\">(.*?)<", Pattern.DOTALL).matcher(html);
            if (m2.find()) {
                stationName = m2.group(1);
                stationStreet = m2.group(2);
                String cityZip = m2.group(3);
                // For "1010 Wien", zip becomes 1010 and city becomes Wien. Only the second token
                // is kept as the city, and a one-token line leaves both zip and city empty.
                String[] split = cityZip.split(" ");
                if (split.length >= 2) {
                    stationCity = split[1];
                    stationZip = split[0];
                }
            }
        }
        catch (Exception e) {
        }
        boolean stationOpen24h = false;
        try {
            // Only "24h" inside the first <h3> after this heading sets the flag. Any other opening
            // text leaves openingHours null.
            Matcher m3 = Pattern.compile("ffnungszeiten und Information.*?<h3>(.*?)</h3>", Pattern.DOTALL).matcher(html);
            if (m3.find()) {
                String openstr = m3.group(1);
                if (openstr.contains("24h")) {
                    stationOpen24h = true;
                }
            }
        }
        catch (Exception e) {
        }
        SocarStation station =
                new SocarStation(stationLon, stationLat, dist, id, stationZip, stationCity, stationStreet);
        station.name = stationName;
        if (stationOpen24h) {
            station.openingHours = OpeningSchedule.createDefault();
        }
        // The TreeSet removes duplicate keys and sorts them. Keys missing from FUEL_BY_KEY are
        // silently skipped.
        ArrayList<String> fuels = new ArrayList(new TreeSet(parseList(html, "<h5>Treibstoffe</h5>", "data-field")));
        for (String fuel : fuels) {
            FuelType fuelType = (FuelType) FUEL_BY_KEY.get(fuel);
            if (fuelType != null) {
                station.fuelTypes.add(fuelType);
            }
        }
        // parseList always returns a new list, never null, so addAll on shopServices below is safe
        // from null. Carwash items are appended to the same list as shop items.
        station.paymentMethods = parseList(html, "<h5>Akzeptierte Zahlungsmittel</h5>", "title");
        station.shopServices = parseList(html, "<h5>Shop</h5>", "title");
        station.shopServices.addAll(parseList(html, "<h5>Carwash</h5>", "title"));
        try {
            // Without DOTALL, the number must sit on the same line as "Tel. ". Everything up to
            // the next '<' is taken.
            Matcher m4 = Pattern.compile(">Tel. (.*?)<").matcher(html);
            if (m4.find()) {
                String stationPhoneStr = m4.group(1);
                station.phone = stationPhoneStr;
            }
        }
        catch (Exception e) {
        }
        return station;
    }
    /**
     * Returns an empty list when the heading or its <ul> is absent.
     */
    public static ArrayList parseList(String html, String prefixToIgnore, String itemPrefixToTake) {
        ArrayList items = new ArrayList();
        // prefixToIgnore is inserted into the regex unescaped, so callers must pass text without
        // regex metacharacters.
        Matcher m1 = Pattern.compile(prefixToIgnore.concat(".*?<ul>(.*?)</ul>"), Pattern.DOTALL).matcher(html);
        if (m1.find()) {
            String str2 = m1.group(1);
            // Each value runs to the next double quote. Without DOTALL, the <li and the attribute
            // must share a line.
            Matcher m2 = Pattern.compile("<li.*?" + itemPrefixToTake + "=\"(.*?)\"").matcher(str2);
            String item;
            while (m2.find()) {
                item = m2.group(1);
                // HTML entities are decoded. API 24 and later use the flags overload of fromHtml,
                // and older versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= 24)
                    items.add(android.text.Html.fromHtml(item, 0).toString());
                else
                    items.add(Html.fromHtml(item).toString());
            }
        }
        return items;
    }
}
