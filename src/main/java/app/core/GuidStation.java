package app.core;

import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * A HEM station (Germany), known by its GUID, with brand and operator.
 */
public final class GuidStation extends GasStation2 {
    public final String guid;
    public final FuelType selectedFuel;
    public String operatorName = "";

    public GuidStation(String guid, String brand, FuelType selectedFuel, double longitude, double latitude, double distance, String zip, String city, String street, Set<FuelType> fuelTypes) {
        super(brand, longitude, latitude, zip, city, street, fuelTypes);
        this.guid = guid;
        this.selectedFuel = selectedFuel;
    }

    @Override
    public final long getNumericId() {
        return toLongId(guid);
    }

    @Override
    public final String getDisplayName() {
        return guid;
    }

    @Override
    public final String getOperator() {
        return operatorName;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "de");
    }
}
