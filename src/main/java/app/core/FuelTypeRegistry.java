/*
 * Maps fuel kinds to their display names and maps names back to kinds. Both tables are filled once
 * by the static initializer from a fixed list of kind and name pairs.
 */
package app.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.TreeMap;

public abstract class FuelTypeRegistry {
    public static final EnumMap fuelTypesByKind = new EnumMap(FuelType.class);
    public static final TreeMap fuelTypesByName = new TreeMap();

    static {
        Pair[] fuelDefinitions = {
                new Pair(FuelType.DIESEL, "Gasóleo simples"),
                new Pair(FuelType.PREMIUMDIESEL, "Gasóleo especial"),
                new Pair(FuelType.BIODIESEL, "Biodiesel B15"),
                new Pair(FuelType.SUPER95, "Gasolina simples 95"),
                new Pair(FuelType.SUPER98, "Gasolina 98"),
                new Pair(FuelType.SUPER95PLUS, "Gasolina especial 95"),
                new Pair(FuelType.SUPER98PLUS, "Gasolina especial 98"),
                new Pair(FuelType.AUTOGASLPG, "GPL Auto"),
                new Pair(FuelType.ERDGASCNG, "GNC (gás natural comprimido) - €/kg")
        };
        // For each pair the kind's list is created the first time that kind appears, the name is
        // appended, and the reverse entry is stored. A repeated name would overwrite its earlier
        // kind in the reverse map.
        for (Pair requestCache : fuelDefinitions) {
            EnumMap enumMap = fuelTypesByKind;
            if (enumMap.get((FuelType) requestCache.first) == null) {
                enumMap.put((FuelType) requestCache.first, new ArrayList());
            }
            ((List) enumMap.get((FuelType) requestCache.first)).add((String) requestCache.second);
            fuelTypesByName.put((String) requestCache.second, (FuelType) requestCache.first);
        }
    }

    /**
     * Returns the stored list itself, not a copy, and returns null for a kind absent from the
     * table; each kind listed here has exactly one name.
     */
    public static List typesOf(FuelType fuelType) {
        synchronized (fuelTypesByKind) {
            return (List) fuelTypesByKind.get(fuelType);
        }
    }

    /**
     * Lookup is an exact, case-sensitive match: "GPL Auto" gives AUTOGASLPG while "gpl auto" gives
     * null. A null name makes TreeMap throw NullPointerException.
     */
    public static FuelType byName(String fuelName) {
        synchronized (fuelTypesByName) {
            return (FuelType) fuelTypesByName.get(fuelName);
        }
    }
}
