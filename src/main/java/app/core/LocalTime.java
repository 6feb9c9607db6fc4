package app.core;

/**
 * A time of day in hours and minutes; 24:00 marks the end of a day.
 */
public final class LocalTime implements Comparable<LocalTime> {
    public final int hour;
    public final int minute;

    public LocalTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    /** Parses "H:mm" or "HH:mm", seconds ("HH:mm:ss") are ignored. */
    public LocalTime(String text) {
        String[] parts = text.trim().split(":");
        this.hour = Integer.parseInt(parts[0].trim());
        this.minute = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
    }

    public final int minutes() {
        return hour * 60 + minute;
    }

    @Override
    public final int compareTo(LocalTime other) {
        return Integer.compare(minutes(), other.minutes());
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof LocalTime && ((LocalTime) o).minutes() == minutes();
    }

    @Override
    public final int hashCode() {
        return minutes();
    }

    @Override
    public final String toString() {
        return String.format("%02d:%02d", hour, minute);
    }
}
