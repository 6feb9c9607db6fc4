package app.core;

/**
 * Stand-in for a bundled string helper: a StringBuilder started with the given pieces.
 */
public final class StringBuilders {

    public static StringBuilder of(String... pieces) {
        StringBuilder builder = new StringBuilder();
        for (String piece : pieces) {
            builder.append(piece);
        }
        return builder;
    }
}
