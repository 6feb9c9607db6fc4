package app.core;

import java.util.Calendar;

/**
 * A price scraped from a CLASSIC station page; category is the fuel it is filed under and name the
 * product as the page writes it.
 */
public final class ClassicPrice extends FuelPrice {
    public final FuelType category;

    public ClassicPrice(FuelType fuelType, double price, FuelType category, String name) {
        super(null, fuelType, price, null, (Calendar) null, name);
        this.category = category;
    }
}
