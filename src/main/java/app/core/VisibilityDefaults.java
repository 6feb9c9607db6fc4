package app.core;

/**
 * Default visibility level read before a view is shown (0 = visible).
 */
public final class VisibilityDefaults {
    public static int level = 0;

    private VisibilityDefaults() {
    }
}
