package app.core;

/**
 * Holds the fragment strict mode policy in force.
 */
public final class StrictModeHelper {
    public static StrictModePolicy defaultPolicy = new StrictModePolicy();

    private StrictModeHelper() {
    }
}
