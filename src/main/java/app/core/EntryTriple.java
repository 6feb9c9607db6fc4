/*
 * Holds a key together with two values seen for it, and builds the exception that reports the key
 * occurred twice.
 */
package app.core;

public final class EntryTriple {
    public final Object key;
    public final Object first;
    public final Object second;

    /**
     * For key k with values 1 and 2 the message reads "Multiple entries with same key: k=1 and
     * k=2". String.valueOf prints null parts as "null". The exception is returned rather than
     * thrown, so the caller decides whether to throw it.
     */
    public final IllegalArgumentException newDuplicateKeyException() {
        final Object key = this.key;
        final String keyString = String.valueOf(key);
        final String firstString = String.valueOf(this.first);
        final String keyString2 = String.valueOf(key);
        final String secondString = String.valueOf(this.second);
        final String errorMessage =
                StringBuilders.of("Multiple entries with same key: ", keyString, "=", firstString, " and ")
                        .append(keyString2)
                        .append("=")
                        .append(secondString)
                        .toString();
        return new IllegalArgumentException(errorMessage);
    }

    public EntryTriple(
            final Object key,
            final Object first,
            final Object second)
    {
        this.key = key;
        this.first = first;
        this.second = second;
    }
}
