package app.core;

/**
 * Stand-in for the media library's SeekTimestampConverter: kind 0 seeks by the time itself.
 */
public class SeekConverter {
    public final int kind;

    public SeekConverter(int kind) {
        this.kind = kind;
    }

    public long timeUsToTargetTime(long timeUs) {
        return timeUs;
    }
}
