package app.core;

import java.util.Calendar;

/**
 * A price from avia.de's gas-price list, with the product name Avia gives.
 */
public final class AviaFuelPrice extends FuelPrice {
    public AviaFuelPrice(FuelType fuelType, double price, String name) {
        super(null, fuelType, price, Currency.EURO, (Calendar) null, name);
    }
}
