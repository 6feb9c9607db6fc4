package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels of the MTS-K price list (Germany).
 */
public final class MtsFuelCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(MtsStation.FUEL_TYPES));

    private MtsFuelCatalog() {
    }
}
