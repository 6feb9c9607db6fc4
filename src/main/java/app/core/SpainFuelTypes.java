package app.core;

import java.util.EnumMap;
import java.util.EnumSet;

/**
 * The fuels the Spanish geoportal lists, with their product ids and price keys.
 */
public final class SpainFuelTypes {
    public static final EnumMap<FuelType, SpainFuelCode> codes = new EnumMap<>(FuelType.class);

    static {
        codes.put(FuelType.SUPER95, new SpainFuelCode(1, "precioGasolina95E5"));
        codes.put(FuelType.SUPER98, new SpainFuelCode(3, "precioGasolina98E5"));
        codes.put(FuelType.DIESEL, new SpainFuelCode(4, "precioGasoleoA"));
        codes.put(FuelType.PREMIUMDIESEL, new SpainFuelCode(5, "precioGasoleoPremium"));
        codes.put(FuelType.BIODIESEL, new SpainFuelCode(8, "precioBiodiesel"));
        codes.put(FuelType.AUTOGASLPG, new SpainFuelCode(17, "precioGLP"));
        codes.put(FuelType.ERDGASCNG, new SpainFuelCode(18, "precioGNC"));
    }

    private SpainFuelTypes() {
    }

    public static EnumSet<FuelType> all() {
        return EnumSet.copyOf(codes.keySet());
    }
}
