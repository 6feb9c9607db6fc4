package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A station as the lists, the map and the details screen show it. BaseStation gives every optional
 * detail a default.
 */
public interface Entry {
    double getLatitude();

    double getLongitude();

    long getNumericId();

    /** The station's id as its provider writes it. */
    String getProviderId();

    String getShortName();

    String getBrandName();

    String getSubtitle();

    String getPhone();

    String getFax();

    String getEmail();

    String getWebsite();

    String getOperator();

    boolean isOpen24h();

    boolean isClosed();

    boolean hasOpeningHours();

    OpeningSchedule getOpeningHours();

    Drawable getIcon();

    /** Where the data comes from: name, address and licence of the source. */
    default DisplayItem getSource() {
        return null;
    }

    /** The source again, as the details screen asks for it. */
    default DisplayItem getBrand() {
        return getSource();
    }

    /** The name the station goes by beside its brand; "" when it has none. */
    default String getName() {
        return "";
    }

    /** The station's id as text. */
    default String getId() {
        return Long.toString(getNumericId());
    }

    /** The key the map keeps the station's marker under. */
    default Long getKey() {
        return getNumericId();
    }

    /** The station's service offer as one text, "" when it gives none. */
    default String getService() {
        return "";
    }

    default boolean isFullService() {
        return false;
    }

    default boolean isSelfService() {
        return false;
    }

    default boolean isAutomat() {
        return false;
    }

    List getAmenities();

    List getServices();

    Entry asStation();
}
