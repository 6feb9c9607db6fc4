/*
 * Holds a boolean flag together with a long timestamp value.
 */
package app.core;

public final class TimestampedFlag {
    public boolean enabled;
    public long timestamp;
}
