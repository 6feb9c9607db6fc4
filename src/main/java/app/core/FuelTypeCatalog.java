package app.core;

import java.util.EnumSet;
import java.util.HashMap;

/**
 * OIL!'s article ids of its fuels, and the set of those fuels (ALL_TYPES).
 */
public final class FuelTypeCatalog {
    public static final HashMap<Integer, FuelType> byId = new HashMap<>();
    public static final EnumSet<FuelType> ALL_TYPES = EnumSet.noneOf(FuelType.class);

    static {
        byId.put(1, FuelType.DIESEL);
        byId.put(2, FuelType.SUPER95);
        byId.put(3, FuelType.SUPER95E10);
        byId.put(4, FuelType.SUPER98);
        byId.put(5, FuelType.PREMIUMDIESEL);
        byId.put(6, FuelType.AUTOGASLPG);
        byId.put(7, FuelType.ADBLUE);
        byId.put(8, FuelType.LKWDIESEL);
        ALL_TYPES.addAll(byId.values());
    }

    private FuelTypeCatalog() {
    }
}
