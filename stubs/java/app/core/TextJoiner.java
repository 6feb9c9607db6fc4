package app.core;

/**
 * Stand-in for a bundled string helper: joins three pieces.
 */
public final class TextJoiner {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
