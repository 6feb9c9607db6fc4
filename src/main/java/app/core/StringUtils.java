package app.core;

/**
 * Small string helpers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    /** For numbers and other values appended to a message. */
    public static String concat(String first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
