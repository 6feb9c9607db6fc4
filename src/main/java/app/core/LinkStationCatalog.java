package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels JET (Germany) lists at its stations.
 */
public final class LinkStationCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(ScrapedGasStation.FUEL_TYPES));

    private LinkStationCatalog() {
    }
}
