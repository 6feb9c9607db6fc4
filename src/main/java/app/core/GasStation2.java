package app.core;

import java.util.EnumMap;
import java.util.Set;

/**
 * Base of the stations the providers parse from their search answers (position longitude first,
 * address as postal code, city and street), with their prices under the name the parsers use.
 */
public abstract class GasStation2 extends BaseStation {
    /** The prices, under the name the parsers fill them in. */
    public final EnumMap<FuelType, FuelPrice> prices = priceMap;

    public GasStation2(String title, double longitude, double latitude, String postalCode, String city, String street, Set<FuelType> fuelTypes) {
        // BaseStation prints "street", then "postalCode city".
        super(title, longitude, latitude, postalCode, city, street, fuelTypes);
    }
}
