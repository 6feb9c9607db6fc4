package app.core;

/** Stand-in for the UMP SDK's API-level helper: the object of an API 28 class must be there before it is read. */
public final class CompatUtil {
    private CompatUtil() {
    }

    public static void verify(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
