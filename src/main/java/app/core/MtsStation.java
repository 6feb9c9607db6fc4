package app.core;

import android.graphics.drawable.Drawable;
import android.telephony.PhoneNumberUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;

/**
 * A German station of the MTS-K price list ("mts_brand", "tid"): prices by the list's fuel names,
 * contact, opening hours, services and payment methods.
 */
public final class MtsStation extends GasStation2 {
    public static final String[] FUEL_NAMES = {"Diesel", "Super E5", "Super E10"};
    public static final FuelType[] FUEL_TYPES = {FuelType.DIESEL, FuelType.SUPER95, FuelType.SUPER95E10};
    public static final TreeMap FUEL_BY_NAME = new TreeMap();

    static {
        for (int i = 0; i < FUEL_NAMES.length; i++) {
            FUEL_BY_NAME.put(FUEL_NAMES[i], FUEL_TYPES[i]);
        }
    }

    public final long tid;
    public String brandLabel = null;
    public String paechterName = null;
    public String phone = null;
    public String fax = null;
    public String email = null;
    public OpeningSchedule hours = null;
    public ArrayList services = null;
    public final ArrayList paymentMethods = new ArrayList();

    public MtsStation(double longitude, double latitude, double distance, long tid, String brand, String zip, String city, String street, Set<FuelType> fuelTypes) {
        super(brand, longitude, latitude, zip, city, street, fuelTypes);
        this.tid = tid;
    }

    /** A phone number as the list writes it, formatted for Germany; null stays null. */
    public static String formatPhone(String number) {
        if (number == null || number.isEmpty()) {
            return null;
        }
        String formatted = PhoneNumberUtils.formatNumber(number, Locale.GERMANY.getCountry());
        return formatted != null ? formatted : number;
    }

    @Override
    public final long getNumericId() {
        return tid;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(getNumericId());
    }

    @Override
    public final String getName() {
        return brandLabel != null ? brandLabel : "";
    }

    @Override
    public final String getOperator() {
        return paechterName != null ? paechterName : "";
    }

    @Override
    public final String getPhone() {
        return phone != null ? phone : "";
    }

    @Override
    public final String getFax() {
        return fax != null ? fax : "";
    }

    @Override
    public final String getEmail() {
        return email != null ? email : "";
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        return hours;
    }

    @Override
    public final boolean hasOpeningHours() {
        return hours != null;
    }

    @Override
    public final List getServices() {
        return services != null ? services : EMPTY_LIST;
    }

    @Override
    public final List getAmenities() {
        return paymentMethods;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "de");
    }
}
