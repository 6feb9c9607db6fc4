package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels of the MOL group's stations (MOL, Slovnaft, INA, Energopetrol).
 */
public final class MolStationCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(GasStation.PRODUCT_TYPES));

    private MolStationCatalog() {
    }
}
