package app.core;

/**
 * One opening period of a day; periods of a day sort by start, then end.
 */
public final class OpeningPeriod implements Comparable<OpeningPeriod> {
    public final DayOfWeek day;
    public final LocalTime start;
    public final LocalTime end;

    public OpeningPeriod(DayOfWeek day, LocalTime start, LocalTime end) {
        this.day = day;
        this.start = start;
        this.end = end;
    }

    /** times holds the start and the end, as the providers' parsers return them. */
    public OpeningPeriod(DayOfWeek day, LocalTime[] times) {
        this(day, times[0], times[1]);
    }

    public OpeningPeriod(DayOfWeek day, int startHour, int startMinute, int endHour, int endMinute) {
        this(day, new LocalTime(startHour, startMinute), new LocalTime(endHour, endMinute));
    }

    /** Parses a "HH:mm-HH:mm" range as the station pages write it. */
    public OpeningPeriod(DayOfWeek day, String range) {
        this(day, new LocalTime(range.split("-")[0]), new LocalTime(range.split("-")[1]));
    }

    @Override
    public final int compareTo(OpeningPeriod other) {
        int c = start.compareTo(other.start);
        return c != 0 ? c : end.compareTo(other.end);
    }

    @Override
    public final String toString() {
        return day + " " + start + "-" + end;
    }
}
