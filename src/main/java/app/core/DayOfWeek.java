package app.core;

import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Locale;

/**
 * Monday to Sunday (ordinals 0 to 6, as OpeningSchedule walks them) and FE for public holidays.
 */
public enum DayOfWeek {
    MO, DI, MI, DO, FR, SA, SO, FE;

    /** The weekday of a calendar date; Calendar counts from Sunday = 1. */
    public static DayOfWeek of(Calendar calendar) {
        return values()[(calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7];
    }

    /** The day's full name in a language, "Holiday" for FE. */
    public final String getName(Locale locale) {
        return this == FE ? "Holiday" : java.time.DayOfWeek.of(ordinal() + 1).getDisplayName(TextStyle.FULL, locale);
    }

    @Override
    public final String toString() {
        // German short labels as the opening hours are shown: "Mo", "Di" ... "Fe"
        return name().charAt(0) + name().substring(1).toLowerCase();
    }
}
