package app.core;

/**
 * Drawable state sets.
 */
public final class StateSets {
    /** No state: what a drawable shows when nothing applies. */
    public static final int[] DEFAULT = new int[0];

    private StateSets() {
    }
}
