package app.core;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * The fuels of the PascalCase brand list (SimpleStation).
 */
public final class SimpleStationCatalog {
    public static final EnumSet<FuelType> fuels = EnumSet.copyOf(Arrays.asList(SimpleStation.fuelTypes));

    private SimpleStationCatalog() {
    }
}
