/*
 * A fuel station whose details are filled in by flush, which fetches the brand's station-search
 * page for stationId with a 30-second timeout and extracts data with regular expressions. It
 * extracts prices for four fuel types, opening hours for weekdays, Saturday and Sunday, website,
 * postal code, payment methods and services. Each extraction is independent: a pattern that does
 * not match leaves its field unchanged. Getters substitute "" or an empty list for missing values,
 * and several return fields other than their names suggest.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Petrol station entity.
 */
public final class InaGasStation extends BaseStation implements FlushableCollector {
    /**
     * Order in which fuel types are looked up on the page.
     */
    public final static FuelType[] fuelTypes2 = new FuelType[]{FuelType.DIESEL, FuelType.SUPER95, FuelType.AUTOGASLPG, FuelType.PREMIUMSUPER};
    /**
     * Each fuel type lists page labels tried in order; the first label that yields a price wins.
     */
    public final static EnumMap<FuelType, List<String>> fuelNames = new EnumMap<>(FuelType.class);

    static {
        fuelNames.put(FuelType.DIESEL, Arrays.asList(new String[]{"Eurodiesel", "Eurodiesel Class Plus "}));
        fuelNames.put(FuelType.SUPER95, Arrays.asList(new String[]{"Eurosuper 95", "Eurosuper 95 Class Plus"}));
        fuelNames.put(FuelType.AUTOGASLPG, Arrays.asList(new String[]{"Autogas"}));
        fuelNames.put(FuelType.PREMIUMSUPER, Arrays.asList(new String[]{"Eurosuper 100 Class Plus"}));

    }

    public final long stationId;
    public final FuelType selectedFuel;
    public String name = null;
    public OpeningSchedule prices = null;
    public String url = null;
    public String postalCode = null;
    public String address = null;
    public ArrayList<String> services = null;
    public final ArrayList<String> paymentMethods = new ArrayList<>();

    /**
     * Creates a petrol station entity.
     *
     * @param lat         latitude
     * @param lng         longitude
     * @param id          station id
     * @param selectedFuel selected fuel type
     */
    public InaGasStation(double lat, double lng, double distance, long id, FuelType selectedFuel, String address, String street, String city) {
        // The fuel set starts empty and gains an entry for each price flush finds.
        super("INA", lat, lng, "", street, city, EnumSet.noneOf(FuelType.class));
        this.stationId = id;
        this.selectedFuel = selectedFuel;
        this.address = address;
    }

    /**
     * Uppercases and trims the cell text; text containing both "NON" and "STOP" becomes a 0:00 to
     * 24:00 period, and other text is parsed by OpeningPeriod.
     */
    public static OpeningPeriod parsePrice(DayOfWeek currentDay, String text) {
        text = text.toUpperCase().trim();
        if (text.contains("NON") && text.contains("STOP")) {
            return new OpeningPeriod(currentDay, 0, 0, 24, 0);
        } else if (text.contains("CLOSED")) {
            // Text containing "CLOSED" throws, and every caller catches it, so that day gets no
            // period.
            throw new NullPointerException();
        } else return new OpeningPeriod(currentDay, text);
    }

    @Override
    public final DisplayItem getSource() {
        return StationBrands.INA;
    }

    @Override
    public final String getPhone() {
        // Returns the name field, or "" when it is null.
        return name == null ? "" : name;
    }

    @Override
    public final List getServices() {
        // A null or empty list both yield the shared BaseStation.EMPTY_LIST.
        return services == null || services.isEmpty() ? BaseStation.EMPTY_LIST : services;
    }

    @Override
    public final String getName() {
        // Returns the address passed to the constructor, or "" when it is null.
        return address == null ? "" : address;
    }

    @Override
    public final void flush() {
        GetRequest request = new GetRequest("https://www.ina.hr/petrol-station-search/10012");
        request.addParam("benzid", Long.toString(stationId), request.params);
        request.timeoutMs = 30000;
        String page = request.fetch();

        Matcher m;

        // DOTALL lets the match span lines; group 1 is the body of the fuel list.
        m = Pattern.compile("h4>Fuels:</h4>.*?<ul(.*?)</ul", Pattern.DOTALL).matcher(page);
        if (m.find()) {
            String fuels = m.group(1);
            for (FuelType fuelType : fuelTypes2) {
                for (String shortName : fuelNames.get(fuelType)) {
                    try {
                        // Matches the label, a hyphen, then a comma-decimal price and the text up
                        // to the next tag; for example "li>Eurosuper 95 - …>1,55 EUR<" gives
                        // "1,55" and "EUR".
                        m = Pattern.compile("li>" + shortName + " +-.*?>([0-9,]+) +(.*?)<").matcher(fuels);
                        if (m.find()) {
                            // The comma decimal separator is swapped for a point so parseDouble
                            // accepts it.
                            double price = Double.parseDouble(m.group(1).replace(',', '.'));
                            String userCurrency = m.group(2);
                            fuelTypes.add(fuelType);
                            FuelPrice fuelPrice = new FuelPrice(this, fuelType, price, userCurrency, shortName);
                            priceMap.put(fuelType, fuelPrice);
                            if (fuelType == selectedFuel) {
                                // Only the selected fuel's price is offered to putIfAvailable; the
                                // others go only into priceMap.
                                putIfAvailable(fuelPrice);
                            }
                            // Stops after the first matching label for this fuel type.
                            break;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        }
        m = Pattern.compile("<td>Regular</td>(.*?)</tr>", Pattern.DOTALL).matcher(page);
        if (m.find()) {
            // columns: weekdays, Saturday, Sunday
            String hours = m.group(1);
            OpeningSchedule oh = new OpeningSchedule(2);
            // Takes the first three cells of the row, in the order weekdays, Saturday, Sunday.
            m = Pattern.compile(".*?<td>(.*?)</td>.*?<td>(.*?)</td>.*?<td>(.*?)</td>", Pattern.DOTALL).matcher(hours);
            if (m.find()) {
                // The first five DayOfWeek constants all take the weekday cell; the first failure
                // stops the loop, and since every pass parses the same text, that means no weekday
                // period is added.
                for (int i = 0; i <= 4; i++) {
                    try {
                        String text = m.group(1);
                        oh.addPeriod(parsePrice(DayOfWeek.values()[i], text));
                    } catch (Exception e) {
                        break;
                    }
                }
                try {
                    String text = m.group(2);
                    oh.addPeriod(parsePrice(DayOfWeek.SA, text));
                } catch (Exception e) {
                }
                try {
                    String text = m.group(3);
                    oh.addPeriod(parsePrice(DayOfWeek.SO, text));
                } catch (Exception e) {
                }
            }
            // Hours are replaced only when at least one period was parsed.
            if (!oh.isEmpty2()) prices = oh;
        }
        // The first "url" field on the page is taken as the website.
        m = Pattern.compile("\"url\": \"(.*?)\"").matcher(page);
        if (m.find()) {
            url = m.group(1);
        }
        m = Pattern.compile("\"postalCode\": \"(.*?)\"").matcher(page);
        if (m.find()) {
            postalCode = m.group(1);
        }

        m = Pattern.compile("Payment methods:.*?<p class=\"small\">(.*?)</p>", Pattern.DOTALL).matcher(page);
        if (m.find()) {
            // Entries are split on commas, trimmed and non-empty. They replace those of an earlier
            // load (the list loads, then the details again).
            paymentMethods.clear();
            String[] x = m.group(1).split(",");
            for (String s : x) {
                s = s.trim();
                if (!s.isEmpty()) {
                    paymentMethods.add(s);
                }
            }
        }

        m = Pattern.compile("h4>Services:</h4>.*?<ul class=\"ikone\">(.*?)</ul>", Pattern.DOTALL).matcher(page);
        if (m.find()) {
            ArrayList<String> newServices = new ArrayList<>();
            String services2 = m.group(1);
            // Each service is the trimmed text between a closing span and the end of its list
            // item.
            m = Pattern.compile("</span>(.*?)</li>").matcher(services2);
            while (m.find()) {
                newServices.add(m.group(1).trim());
            }
            // An empty result keeps the previous services list.
            if (!newServices.isEmpty()) services = newServices;
        }
    }

    @Override
    public final Drawable getIcon() {
        return DrawableLoader.getDrawable(NetworkSingleton.getInstance().getContext(), R.drawable.logo_ina);
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        return prices;
    }

    @Override
    public final String getWebsite() {
        return url == null ? "" : url;
    }

    @Override
    public final List getAmenities() {
        // Amenities are the payment methods collected by flush.
        return paymentMethods;
    }

    @Override
    public final long getNumericId() {
        return stationId;
    }

    @Override
    public final String getCity() {
        // Returns the postal code once flush found one, otherwise the city passed to the base
        // class.
        return postalCode == null ? city : postalCode;
    }
}
