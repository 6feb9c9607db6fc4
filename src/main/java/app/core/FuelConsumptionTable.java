package app.core;

public abstract class FuelConsumptionTable {

    static {
        FuelMap fuelMap = new FuelMap(8);
        fuelMap.put(FuelType.DIESEL, 18650);
        fuelMap.put(FuelType.PREMIUMDIESEL, 18341);
        fuelMap.put(FuelType.SUPER95, 179609);
        fuelMap.put(FuelType.PREMIUMSUPER, 210904);
        fuelMap.put(FuelType.SUPER98, 140384);
        fuelMap.put(FuelType.AUTOGASLPG, 13020);
        fuelMap.put(FuelType.SUPER92, 9418);
        fuelValues = fuelMap;
    }

    public static final FuelMap fuelValues;
}
