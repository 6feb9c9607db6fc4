package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels Petrol (Slovenia, Croatia) lists at its stations.
 */
public final class PetrolCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(PetrolStation.fuelTypes));

    private PetrolCatalog() {
    }
}
