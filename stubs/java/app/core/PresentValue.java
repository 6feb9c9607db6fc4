package app.core;

/**
 * Stand-in for Guava's CollectionFuture.Present: one collected value, so that a null value and a
 * slot not filled yet differ.
 */
public final class PresentValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }
}
