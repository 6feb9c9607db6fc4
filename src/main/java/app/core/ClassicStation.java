/*
 * Builds a fuel station from one JSON search result, then downloads the station's own web page at
 * its url and scrapes it with regular expressions. The JSON supplies the location, id, contact
 * fields and store name. The page supplies per-fuel prices with their last-update time, weekly
 * opening hours, and any phone, mail or fax the JSON left empty. Every recognised price goes into
 * the inherited price map and fuel set, but construction fails unless the requested filter type
 * has a price. The getters then serve these fields and turn null or empty contact values into
 * empty strings.
 */
package app.core;

import android.graphics.drawable.Drawable;

import at.mivania.android.gasstations.R;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClassicStation extends BaseStation
{
    public final long id;
    public final String url;
    /**
     * Not final because the page scrape fills phone, mail and fax when the JSON value is empty.
     */
    public String phone;
    public String mail;
    public String fax;
    public final String store;
    public OpeningSchedule openingHours;

    /**
     * Parallel to PRODUCT_TYPES: the pattern at index i maps to the type at index i, so both
     * arrays must keep the same length and order. Most patterns are anchored with ^ and $ and need
     * the whole product name, so "^Diesel$" does not match "Diesel LKW". The premium diesel entry
     * is unanchored and matches anywhere in the name.
     */
    public final static String[] PRODUCT_PATTERNS = { "^Diesel$", "^Super$", "^Super Plus$", "^Super Plus Racing$", "^Super E10$", "^Autogas$", "^Bio E85$", "^Diesel LKW$", "Diesel Plus/Diesel Maxx", "^AdBlue$" };
    public final static FuelType[] PRODUCT_TYPES = {  FuelType.DIESEL, FuelType.SUPER95, FuelType.SUPER98, FuelType.PREMIUMSUPER, FuelType.SUPER95E10, FuelType.AUTOGASLPG, FuelType.E85, FuelType.LKWDIESEL, FuelType.PREMIUMDIESEL, FuelType.ADBLUE };

    /**
     * Whatever fails inside is thrown through sneakyThrow, including a checked exception when
     * filter has no price, so callers must treat any failure as a station that could not be built.
     */
    public ClassicStation(FuelType filter, JSONObject omo)
            throws JSONException
    {
        // The station starts with an empty fuel type set, and matched prices add to it below.
        super("CLASSIC",
                omo.getDouble("lng"),
                omo.getDouble("lat"),
                omo.optString("zip"),
                omo.optString("city"),
                omo.optString("address"),
                EnumSet.noneOf(FuelType.class));

        try
        {
            // the distance must be present, although it is not kept
            omo.getDouble("distance");

            openingHours = null;

            // When a key is missing, optLong yields 0 and optString an empty string, whereas url
            // uses getString and is required.
            id = omo.optLong("id");
            url = omo.getString("url");
            phone = omo.optString("phone");
            mail = omo.optString("mail");
            fax = omo.optString("fax");
            store = omo.optString("store");

            // Makes a blocking network call inside the constructor with a 30 second timeout, and
            // the returned page text feeds every pattern below.
            final GetRequest getRequest = new GetRequest(url);
            getRequest.timeout = 30_000;
            final String page = getRequest.execute();

            Calendar lastUpdateDate;
            try
            {
                // Reads day, month, year, hour and minute from the last-update stamp. The month
                // group is reduced by one because Calendar months count from zero, so "03" becomes
                // 2. Any parse failure just leaves the date null.
                Matcher matcherLastUpdate = Pattern.compile("Letztes Aktualisierungsdatum:.*?([0-9]{1,2})\\.([0-9]{2})\\.([0-9]{4}) - ([0-9]{2}):([0-9]{2})", Pattern.DOTALL).matcher(page);
                lastUpdateDate = matcherLastUpdate.find() ? new GregorianCalendar(Integer.parseInt(matcherLastUpdate.group(3)), Integer.parseInt(matcherLastUpdate.group(2)) - 1, Integer.parseInt(matcherLastUpdate.group(1)), Integer.parseInt(matcherLastUpdate.group(4)), Integer.parseInt(matcherLastUpdate.group(5))) : null;
            }
            catch (final Exception e)
            {
                lastUpdateDate = null;
            }

            // Each match yields one product: group 1 is the name, group 2 the price with a comma
            // decimal such as "1,65", and group 3 the superscript third decimal digit.
            final Matcher matcher = Pattern.compile("<div class='tankstellen-preise-produktname'>(.*?)</div>.*?<div .*?<span>([0-9],[0-9]{2}).*?<sup>([0-9])</sup>.*?</span>.*?</div>", Pattern.DOTALL).matcher(page);
            while (matcher.find())
            {
                try
                {
                    final String type = matcher.group(1);
                    final String price = matcher.group(2);
                    final String exponent = matcher.group(3);
                    // The German locale makes Scanner read the comma as the decimal separator.
                    // With "1,65" and superscript "9" the result is 1.65 + 9 × 0.001 = 1.659.
                    final double priceBase = new Scanner(price).useLocale(Locale.GERMAN).nextDouble();
                    final int priceExp = Integer.parseInt(exponent);
                    final double convertedPrice = (((double)priceExp) * 0.001d) + priceBase;

                    // The first matching pattern wins and break ends the search, so a product name
                    // maps to at most one type.
                    for (int i = 0;  i < PRODUCT_PATTERNS.length;  i++)
                    {
                        try
                        {
                            final String pps = PRODUCT_PATTERNS[i];
                            final Pattern pp = Pattern.compile(pps);
                            final Matcher m = pp.matcher(type);
                            if (m.find())
                            {
                                final FuelType typeType = PRODUCT_TYPES[i];
                                final ClassicPrice fuelPrice = new ClassicPrice(typeType, convertedPrice, typeType, type);
                                fuelPrice.currency = "€";

                                if (lastUpdateDate != null)
                                {
                                    // Each price gets its own Calendar built from the same
                                    // millisecond value, so changing one price's time does not
                                    // touch the others.
                                    final long lastUpdateMs = lastUpdateDate.getTimeInMillis();
                                    Calendar lastUpdate = Calendar.getInstance();
                                    lastUpdate.setTimeInMillis(lastUpdateMs);
                                    fuelPrice.time = lastUpdate;
                                }
                                // Only the filter type goes through putIfAvailable, while every
                                // recognised type is also stored in priceMap and fuelTypes.
                                if (typeType == filter)
                                {
                                    putIfAvailable(fuelPrice);
                                }
                                priceMap.put(typeType, fuelPrice);
                                fuelTypes.add(typeType);
                                break;
                            }
                        }
                        catch (final Exception ee)
                        {
                            // try the next product pattern
                        }
                    }
                }
                catch (final Exception e)
                {
                    // skip prices that cannot be parsed
                }
            }

            if ((page != null) && (!page.isEmpty()))
            {
                // Hours are gathered into a temporary schedule that is kept only when it is not
                // empty, so openingHours stays null when the page lists none.
                final OpeningSchedule tempHours = new OpeningSchedule(2);
                final Matcher matcherOh = Pattern.compile("<span class='tsi-oeffnungszeiten-name'>(Montag|Dienstag|Mittwoch|Donnerstag|Freitag|Samstag|Sonntag):</span> <span class='tsi-oeffnungszeiten-open'>([0-9]{1,2}:[0-9]{2})</span> - <span class='tsi-oeffnungszeiten-close'>([0-9]{1,2}:[0-9]{2})</span>", Pattern.DOTALL).matcher(page);
                while (matcherOh.find())
                {
                    try
                    {
                        final String day = matcherOh.group(1);
                        final String open = matcherOh.group(2);
                        final String close = matcherOh.group(3);
                        final DayOfWeek dow;
                        switch (day)
                        {
                            case "Montag":
                                dow = DayOfWeek.MO;
                                break;
                            case "Dienstag":
                                dow = DayOfWeek.DI;
                                break;
                            case "Mittwoch":
                                dow = DayOfWeek.MI;
                                break;
                            case "Donnerstag":
                                dow = DayOfWeek.DO;
                                break;
                            case "Freitag":
                                dow = DayOfWeek.FR;
                                break;
                            case "Samstag":
                                dow = DayOfWeek.SA;
                                break;
                            case "Sonntag":
                                dow = DayOfWeek.SO;
                                break;
                            default:
                                // The pattern above admits only the seven day names; if this case
                                // is ever reached, the catch below skips the entry.
                                throw new NullPointerException();
                        }
                        final OpeningPeriod dh = new OpeningPeriod(dow, new LocalTime(open), new LocalTime(close));
                        tempHours.addPeriod(dh);
                    }
                    catch (final Exception e)
                    {
                        System.out.println("***** so ex=" + e);
                        e.printStackTrace();
                    }
                }

                if (!tempHours.isEmpty2())
                {
                    openingHours = tempHours;
                }
            }

            // Phone, mail and fax are scraped only when the JSON gave none, and the first match on
            // the page is used.
            if ((phone == null) || (phone.isEmpty()))
            {
                // Accepts 6 to 30 digits or spaces after tel:, optionally led by plus signs. A
                // number that starts with 49 gets a + prepended.
                final Matcher matcherPhone = Pattern.compile("\"tel:(\\+*[0-9 ]{6,30})\"").matcher(page);
                if (matcherPhone.find())
                {
                    phone = matcherPhone.group(1);
                    if ((phone != null) && (phone.startsWith("49")))
                    {
                            phone = '+' + phone;
                    }
                }
            }

            if ((mail == null) || (mail.isEmpty()))
            {
                final Matcher matcherMail = Pattern.compile("\"mailto:(.*?)\"").matcher(page);
                if (matcherMail.find())
                {
                    mail = matcherMail.group(1);
                }
            }

            if ((fax == null) || (fax.isEmpty()))
            {
                // Takes the first run of 6 to 30 digits or spaces found after the first "Fax:"
                // label in the page.
                final Matcher matcherFax = Pattern.compile("Fax:.*?(\\+*[0-9 ]{6,30})").matcher(page);
                if (matcherFax.find())
                {
                    fax = matcherFax.group(1);
                    if ((fax != null) && (fax.startsWith("49")))
                    {
                        fax = '+' + fax;
                    }
                }
            }

            // Rejects the station when the filter's fuel has no price, so only stations that price
            // that fuel are built.
            if (!isAvailable(filter))
            {
                throw new Exception("no sprit price for " + filter.name());
            }
        }
        catch (final Throwable e)
        {
            // Rethrows the original throwable unchanged. Because sneakyThrow declares a
            // RuntimeException return, this catch ends abruptly for the compiler, which keeps the
            // final fields definitely assigned.
            throw ClassicStation.<RuntimeException>sneakyThrow(e);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so any Throwable, checked or not,
        // leaves this method as it is without being wrapped.
        throw (T) thrown;
    }

    @Override
    public DisplayItem getSource()
    {
        return StationBrands.CLASSIC;
    }

    @Override
    public long getNumericId()
    {
        return id;
    }

    @Override
    public String getBrandName()
    {
        return "Classic";
    }

    @Override
    public String getProviderId()
    {
        // The station page url serves both as the provider id and as the website.
        return url;
    }

    @Override
    public String getPhone()
    {
        // Null and empty both come back as "", so callers never receive null here; getEmail and
        // getFax follow the same rule.
        if ((phone != null) && (!phone.isEmpty()))
        {
            return phone;
        }
        else
        {
            return "";
        }
    }

    @Override
    public String getWebsite()
    {
        return url; // !!! holds the url of classic
    }

    @Override
    public String getName()
    {
        return store; // !!! holds the store of classic
    }

    @Override
    public String getEmail()
    {
        if ((mail != null) && (!mail.isEmpty()))
        {
            return mail;
        }
        else
        {
            return "";
        }
    }

    @Override
    public String getFax()
    {
        if ((fax != null) && (!fax.isEmpty()))
        {
            return fax;
        }
        else
        {
            return "";
        }
    }

    @Override
    public Drawable getIcon()
    {
        // Loads the brand drawable through the context held by NetworkSingleton.
        return DrawableLoader.getDrawable(NetworkSingleton.getInstance().getContext(), R.drawable.classic);
    }

    @Override
    public OpeningSchedule getOpeningHours()
    {
        return ((this.openingHours == null) ? null : this.openingHours);
    }
}
