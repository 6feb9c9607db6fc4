/*
 * Immutable record pairing an Item2 with an int index and a timestamp in milliseconds.
 */
package app.core;

public final class TimedEntry {

    public final Item2 item;
    public final int index;
    public final long timestampMillis;

    public TimedEntry(Item2 item, int index, long timestampMillis) {

        this.item = item;
        this.index = index;
        this.timestampMillis = timestampMillis;
    }
}
