/*
 * Builds, once at class load, an EnumMap giving seven FuelType constants a fixed integer each, and
 * publishes it as fuelValues.
 */
package app.core;

import java.util.EnumMap;

public abstract class FuelConsumptionTable {

    static {
        EnumMap<FuelType, Integer> fuelMap = new EnumMap<>(FuelType.class);
        fuelMap.put(FuelType.DIESEL, 18650);
        fuelMap.put(FuelType.PREMIUMDIESEL, 18341);
        fuelMap.put(FuelType.SUPER95, 179609);
        fuelMap.put(FuelType.PREMIUMSUPER, 210904);
        fuelMap.put(FuelType.SUPER98, 140384);
        fuelMap.put(FuelType.AUTOGASLPG, 13020);
        fuelMap.put(FuelType.SUPER92, 9418);
        fuelValues = fuelMap;
    }

    /**
     * Final fixes only the reference; the map's entries can still be changed.
     */
    public static final EnumMap<FuelType, Integer> fuelValues;
}
