/*
 * Gas station whose prices and opening hours come from matching the HTML of a web page with
 * regular expressions. The static tables link four fuel types to the labels the page shows. flush
 * downloads the station's page and clears the known fuel types. It then adds back each fuel whose
 * label and price are found and builds opening hours from the page's paragraphs. The getters
 * return these fields, with empty strings in place of a null operator or phone.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScrapedGasStation extends GasStation2 implements FlushableCollector {
    public static final EnumMap FUEL_LABEL_MAP;
    public static final String[] FUEL_LABELS;
    public static final FuelType[] FUEL_TYPES;
    public final FuelType primaryFuel;
    public final String stationId;
    public String brandName = null;
    public String subtitle = null;
    public OpeningSchedule openingHours = null;

    static {
    // Entry i of FUEL_TYPES pairs with entry i of FUEL_LABELS, and the loop copies the first four
    // pairs into FUEL_LABEL_MAP, so both arrays must keep the same order.
    FuelType[] fuelTypes = new FuelType[4];
    fuelTypes[0] = FuelType.DIESEL;
    fuelTypes[1] = FuelType.SUPER95;
    fuelTypes[2] = FuelType.SUPER98;
    fuelTypes[3] = FuelType.SUPER95E10;
    FUEL_TYPES = fuelTypes;
    FUEL_LABELS = new String[] { "Diesel", "Super", "Super Plus", "Super E10" };
    FUEL_LABEL_MAP = new EnumMap(FuelType.class);
    for (int i = 0; ; i++) {
        FuelType[] arr = FUEL_TYPES;
        if (i >= 4) {
            break;
        }
        FUEL_LABEL_MAP.put(arr[i], FUEL_LABELS[i]);
    }
    }

    public ScrapedGasStation(String stationId, FuelType primaryFuel, double lat, double lng, double distance, String brand, String displayName, String stationId2) {
        // Each station starts with a set of all four fuel types; flush later narrows it to the
        // fuels found on the page. stationId serves as the page path and as the source of the
        // numeric id.
        super("", lat, lng, brand, displayName, stationId2, EnumSet.copyOf(Arrays.asList(FUEL_TYPES)));
        this.stationId = stationId;
        this.primaryFuel = primaryFuel;
    }

    @Override
    public final DisplayItem getSource() {
        return StationBrands.JET;
    }

    @Override
    public final String getPhone() {
        String ts = this.subtitle;
        return ts == null ? "" : ts;
    }

    @Override
    public final long getNumericId() {
        return GasStation2.toLongId(this.stationId);
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        OpeningSchedule openingSchedule = this.openingHours;
        return openingSchedule == null ? null : openingSchedule;
    }

    @Override
    public final String getOperator() {
        String str = this.brandName;
        return str == null ? "" : str;
    }

    @Override
    public final String getProviderId() {
        return this.stationId;
    }

    @Override
    public final Drawable getIcon() {
        return DrawableLoader.load(NetworkSingleton.getInstance().getContext(), R.drawable.logo_jet);
    }

    @Override
    public final void flush() {
        this.fuelTypes.clear();
        // The station id is appended to the site's base address as the page path.
        GetRequest req = new GetRequest("https://www.jet-tankstellen.de" + this.stationId);
        req.timeout = 20000;
        String page = req.fetch();
        GregorianCalendar cal = new GregorianCalendar();
        FuelType[] fuels = FUEL_TYPES;
        int fi = 0;
        FuelType ft;
        for (;; fi++) {
            String quickFuelPattern;
            Matcher m;
            if (fi >= 4) {
                break;
            }
            ft = fuels[fi];
            // Flag 32 is Pattern.DOTALL, so .*? can span line breaks between a fuel's label and
            // its price. The group captures text such as 1,65<sup>9, which becomes 1.659.
            quickFuelPattern = String.format(Locale.ENGLISH, "fuel-category.*?>.*?%s.*?<.*?([0-9],[0-9]{2}<sup>[0-9])</sup>", FUEL_LABEL_MAP.get(ft));
            m = Pattern.compile(quickFuelPattern, 32).matcher(page);
            if (m.find()) {
                this.fuelTypes.add(ft);
                try {
                    double price = Double.parseDouble(m.group(1).replace("<sup>", "").replace(",", "."));
                    final PriceEntry quickPriceEntry = new PriceEntry(ft, price, "", cal);
                    quickPriceEntry.source = StationBrands.JET;
                    // Only the primary fuel's entry also goes through putIfAvailable; every price
                    // that is found is stored with putPrice.
                    if (ft.equals(this.primaryFuel)) {
                        this.putIfAvailable(quickPriceEntry);
                    }
                    this.putPrice(ft, quickPriceEntry);
                }
                catch (Exception quickException) {
                }
            }
        }
        try {
            // Matches the div holding the opening-hours heading and captures the content up to the
            // next closing div.
            String quickDetailPattern = "<div.*?ffnungszeiten.*?</div>(.*?)</div>";
            Matcher m = Pattern.compile(quickDetailPattern, 32).matcher(page);
            // If no heading is found, group(1) throws and the catch leaves openingHours as it was.
            m.find();
            String quickHours = m.group(1);
            Matcher hoursMatcher = Pattern.compile("<p>(.*?)</p>").matcher(quickHours);
            while (hoursMatcher.find()) {
                // Each paragraph is normalized and then split on spaces: an en dash becomes a
                // hyphen, ": " a space, and ", " a bare comma. Example: "Mo–Fr: 06:00–22:00"
                // becomes ["Mo-Fr", "06:00-22:00"], which is passed to withEntry.
                String[] quickGroup = hoursMatcher.group(1).trim().replace("\u2013", "-").replace(": ", " ").replace(", ", ",").split(" ");
                this.openingHours = OpeningHoursFactory.withEntry(this.openingHours, quickGroup[0], quickGroup[1]);
            }
        }
        catch (Exception quickException) {
        }
    }
}
