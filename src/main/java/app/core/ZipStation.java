package app.core;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.EnumSet;

/**
 * A Tifon (Croatia) station from the Tifon map list: address, phone and one daily opening range.
 * Tifon sells the fuels of fuelTypes at every station.
 */
public final class ZipStation extends GasStation2 {
    public static final FuelType[] fuelTypes = {FuelType.DIESEL, FuelType.PREMIUMDIESEL, FuelType.SUPER95, FuelType.SUPER98, FuelType.AUTOGASLPG};

    public final String phone;
    public final OpeningSchedule openingHours;

    public ZipStation(double longitude, double latitude, double distance, String zip, String city, String street, String phone, OpeningSchedule openingHours) {
        super("Tifon", longitude, latitude, zip, city, street, EnumSet.copyOf(Arrays.asList(fuelTypes)));
        this.phone = phone;
        this.openingHours = openingHours;
    }

    /** Tifon gives no ids; the address stands for the station. */
    @Override
    public final long getNumericId() {
        return toLongId(details + "|" + street);
    }

    @Override
    public final String getProviderId() {
        return Long.toString(getNumericId());
    }

    @Override
    public final String getPhone() {
        return phone;
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        return openingHours;
    }

    @Override
    public final boolean hasOpeningHours() {
        return openingHours != null;
    }

    @Override
    public final DisplayItem getSource() {
        return TifonProvider.providerInfo;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "hr");
    }
}
