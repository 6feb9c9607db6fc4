package app.core;

import android.graphics.drawable.Drawable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * An OIL! station (Germany, Austria): type, prices with their validity time, contact, opening hours,
 * services and fuel cards. DAY_BY_INDEX maps the list's weekday (0 = Sunday) shifted by one.
 */
public final class OtherStation extends GasStation2 {
    /** "2024-05-01T08:00:00+0200" once the parser has dropped the zone's colon. */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ROOT);
    public static final DayOfWeek[] DAY_BY_INDEX = {DayOfWeek.SO, DayOfWeek.SO, DayOfWeek.MO, DayOfWeek.DI, DayOfWeek.MI, DayOfWeek.DO, DayOfWeek.FR, DayOfWeek.SA, DayOfWeek.FE};

    public String stationType = "";
    public long stationId = 0L;
    public String url = "";
    public String phone = "";
    public OpeningSchedule hours = null;
    public List services = new ArrayList();
    public List cards = new ArrayList();

    public OtherStation(String brand, double longitude, double latitude, double distance, String zip, String city, String street, Set<FuelType> fuelTypes) {
        super(brand, longitude, latitude, zip, city, street, fuelTypes);
    }

    @Override
    public final long getNumericId() {
        return stationId;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(getNumericId());
    }

    @Override
    public final String getName() {
        return stationType;
    }

    @Override
    public final String getPhone() {
        return phone;
    }

    @Override
    public final String getWebsite() {
        return url == null || url.isEmpty() ? null : url;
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
        return services;
    }

    @Override
    public final List getAmenities() {
        return cards;
    }

    @Override
    public final DisplayItem getSource() {
        return OilStationFinder.STATION_URL;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(title, "de");
    }
}
