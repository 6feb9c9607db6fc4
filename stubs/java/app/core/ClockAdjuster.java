package app.core;

/**
 * Stand-in for the media library's TimestampAdjuster: turns 90 kHz stream timestamps into
 * microseconds.
 */
public final class ClockAdjuster {
}
