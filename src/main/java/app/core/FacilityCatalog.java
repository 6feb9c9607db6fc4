package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels AVIA (Germany) lists at its stations.
 */
public final class FacilityCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(FuelStation.FUEL_TYPES));

    private FacilityCatalog() {
    }
}
