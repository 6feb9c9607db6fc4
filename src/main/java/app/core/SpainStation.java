package app.core;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A Spanish station from the geoportal's details. Opening hours come as rules like
 * "L-V: 07:00-22:00; S: 08:00-14:00" or "L-D: 24H"; the days are L M X J V S D.
 */
public final class SpainStation extends GasStation2 {
    public static final String DAYS = "LMXJVSD";
    public static final Pattern TIME_RANGE = Pattern.compile("(\\d{1,2}:\\d{2})\\s*-\\s*(\\d{1,2}:\\d{2})");

    public final long stationId;
    public final String brand;
    public OpeningSchedule openingHours = null;
    public String fullName = "";

    public SpainStation(double longitude, double latitude, double distance, long stationId, String brand, String postCode, String city, String street, Set<FuelType> fuelTypes) {
        super(brand, longitude, latitude, postCode, city, street, fuelTypes);
        this.stationId = stationId;
        this.brand = brand;
    }

    /** The time ranges of one rule. */
    public static ArrayList<LocalTime[]> parseTimes(String rule) {
        ArrayList<LocalTime[]> times = new ArrayList<>();
        Matcher m = TIME_RANGE.matcher(rule);
        while (m.find()) {
            times.add(new LocalTime[]{new LocalTime(m.group(1)), new LocalTime(m.group(2))});
        }
        return times;
    }

    /** The first and last day index (0 = Monday) of a rule's "L-V:" or "S:" part. */
    public static int[] parseDays(String rule) {
        String days = rule.substring(0, rule.indexOf(':')).trim().toUpperCase();
        String[] ends = days.split("-");
        int start = DAYS.indexOf(ends[0].trim().charAt(0));
        int end = DAYS.indexOf(ends[ends.length - 1].trim().charAt(0));
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException(rule);
        }
        return new int[]{start, end};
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
        return fullName;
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
        return SpainStationProvider.sourceInfo;
    }

    @Override
    public final Drawable getIcon() {
        return IconProvider.getInstance().getIcon(brand, "es");
    }
}
