package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels HEM (Germany) lists at its stations.
 */
public final class GuidStationCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(new FuelType[]{FuelType.DIESEL, FuelType.SUPER95, FuelType.SUPER95E10, FuelType.SUPER98}));

    private GuidStationCatalog() {
    }
}
