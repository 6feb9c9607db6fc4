/*
 * Pair of start and end values in final fields, each instance with its own new TimedQueue. UNSET
 * uses -9223372036854775807, which is Long.MIN_VALUE + 1, for both ends.
 */
package app.core;

public final class PositionRange {
    public final long startUs;
    public final long endUs;
    public final TimedQueue queue;
    public static final PositionRange UNSET = new PositionRange(-9223372036854775807L, -9223372036854775807L);

    public PositionRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.queue = new TimedQueue();
    }
}
