package app.core;

/**
 * Stand-in for the media library's SeekPoints: the points at or before and after a seek time
 * (the same point twice when exact).
 */
public final class SeekPoints {
    public final SeekPoint first;
    public final SeekPoint second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
