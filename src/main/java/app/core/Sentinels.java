package app.core;

/**
 * Placeholder values for fields that must not be null before they are set.
 */
public final class Sentinels {
    public static final Object NONE = new Object();

    private Sentinels() {
    }
}
