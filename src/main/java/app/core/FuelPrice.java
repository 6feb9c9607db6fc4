package app.core;

import java.util.Calendar;
import java.util.Locale;

/**
 * The price of one fuel at one station. A price of 0 or less counts as unavailable.
 * The list and details screens read it under two names each: price/amount and available/valid.
 */
public class FuelPrice implements Comparable<FuelPrice> {
    public final BaseStation station;
    public final FuelType fuelType;
    public final double price;
    public final double amount;
    public final boolean available;
    public final boolean valid;
    public String currency;
    /** The time the price was reported, or null when the source gives none. */
    public Calendar time;
    /** The same time in milliseconds, 0 when unknown; used to keep the newer of two reports. */
    public final long updated;
    /** Price change since the last report, in the price's currency; null when unknown. */
    public Double changeRatio;
    /** The unit the price is per; null means litre. */
    public String unitLabel;
    /** Where the price comes from when it is not the station's provider, or null. */
    public DisplayItem source;
    /** The product name the source gives, or null. */
    public final String name;

    public FuelPrice(BaseStation station, FuelType fuelType, double price, String currency, Calendar time, String name) {
        this.station = station;
        this.fuelType = fuelType;
        this.price = price;
        this.amount = price;
        this.available = price > 0.0;
        this.valid = this.available;
        this.currency = currency;
        this.time = time;
        this.updated = time != null ? time.getTimeInMillis() : 0L;
        this.name = name;
    }

    public FuelPrice(BaseStation station, FuelType fuelType, double price, String currency, String name) {
        this(station, fuelType, price, currency, null, name);
    }

    public FuelPrice(BaseStation station, FuelType fuelType, double price, String currency, Calendar time) {
        this(station, fuelType, price, currency, time, null);
    }

    /** The source of this price, as the list shows it. */
    public final DisplayItem getType() {
        return source;
    }

    /** Digits after the decimal point: per-litre prices carry tenths of a cent. */
    public int getScale() {
        return 3;
    }

    public final String getUnit() {
        return (currency != null ? currency : "") + "/" + (unitLabel != null ? unitLabel : "l");
    }

    /** The price, after its fuel's name when asked (the details list several fuels' prices, the unit after each). */
    public final String formatPrice(boolean withFuelName) {
        String text = String.format(Locale.getDefault(), "%." + getScale() + "f", price);
        return withFuelName && fuelType != null ? fuelType.getLabel() + ": " + text : text;
    }

    /** Cheaper first; an unavailable price sorts after every available one. */
    @Override
    public final int compareTo(FuelPrice other) {
        if (available != other.available) {
            return available ? -1 : 1;
        }
        return Double.compare(price, other.price);
    }

    @Override
    public String toString() {
        return formatPrice(true);
    }
}
