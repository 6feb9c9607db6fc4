/*
 * Holds the data of one station from the Spritpreis source as plain mutable fields that other code
 * fills in. The getters return those fields directly, except hasOpeningHours, which also checks
 * the schedule's contents, and getIcon, which looks up an icon by the station title.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SpritpreisStation extends GasStation2 {

    public static final int VERSION = 0;

    public final long stationId;
    /**
     * String fields start as "", so getters return an empty string rather than null unless a
     * caller assigns null.
     */
    public String note = "";
    public String phone = "";
    public boolean openingHoursAvailable;
    /**
     * The schedule object is final and filled in place; it is never replaced.
     */
    public final OpeningSchedule openingHours = new OpeningSchedule(2);
    public boolean open24h;
    public boolean closed;
    public String operator = "";
    public String email = "";
    public String fax = "";
    public String website = "";
    public boolean fullService;
    public boolean selfService;
    public boolean automat;
    public final ArrayList<String> services = new ArrayList<>();

    public SpritpreisStation(long stationId2, String title, double longitude, double latitude, double distance,
                             String postalCode, String city, String street, Set<FuelType> products) {
        super(title, longitude, latitude, postalCode, city, street, products);
        stationId = stationId2;
    }

    @Override
    public final DisplayItem getSource() {
        return BrandRegistry.source;
    }

    @Override
    public final String getPhone() {
        return phone;
    }

    @Override
    public final long getNumericId() {
        return stationId;
    }

    @Override
    public final String getProviderId() {
        return Long.toString(stationId);
    }

    @Override
    public final boolean hasOpeningHours() {
        // The parser fills the schedule without setting the flag.
        return openingHoursAvailable || !openingHours.isEmpty2();
    }

    @Override
    public final boolean isFullService() {
        return fullService;
    }

    @Override
    public final boolean isSelfService() {
        return selfService;
    }

    @Override
    public final boolean isAutomat() {
        return automat;
    }

    @Override
    public final String getShortName() {
        return note;
    }

    @Override
    public final String getWebsite() {
        return website;
    }

    @Override
    public final String getEmail() {
        return email;
    }

    @Override
    public final boolean isOpen24h() {
        return open24h;
    }

    @Override
    public final Drawable getIcon() {
        // The icon is looked up by the station title together with the fixed "at" argument.
        return IconProvider.getInstance().getIcon(title, "at");
    }

    @Override
    public final OpeningSchedule getOpeningHours() {
        // Always returns the same schedule object, which may be empty; check hasOpeningHours to
        // know whether it holds periods.
        return openingHours;
    }

    @Override
    public final String getFax() {
        return fax;
    }

    @Override
    public final String getOperator() {
        return operator;
    }

    @Override
    public final List getAmenities() {
        // Returns the live services list, so changes made through it show up on this station.
        return services;
    }

    @Override
    public final boolean isClosed() {
        return closed;
    }
}
