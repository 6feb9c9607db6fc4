package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels INA (Croatia) lists at its stations.
 */
public final class InaStationCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(InaGasStation.fuelTypes2));

    private InaStationCatalog() {
    }
}
