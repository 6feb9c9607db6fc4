package app.core;

import android.graphics.drawable.Drawable;

import java.util.Set;

/**
 * A station of a brand list with PascalCase records ("Id", "Latitude", "PostalCode" ...).
 */
public final class SimpleStation extends GasStation2 {
    public static final FuelType[] fuelTypes = {FuelType.DIESEL, FuelType.SUPER95, FuelType.SUPER98, FuelType.AUTOGASLPG};

    public final long id;

    public SimpleStation(long id, double longitude, double latitude, double distance, String postalCode, String city, String street, Set<FuelType> fuelTypes) {
        super("", longitude, latitude, postalCode, city, street, fuelTypes);
        this.id = id;
    }

    /**
     * The code names no details address for this list, so the list record is all there is; the
     * station's fuels are the brand's.
     */
    public final void fetchDetails() throws WrongCountryException {
        for (FuelType fuelType : SimpleStation.fuelTypes) {
            ((BaseStation) this).fuelTypes.add(fuelType);
        }
    }

    @Override
    public final long getNumericId() {
        return id;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(id);
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "de");
    }
}
