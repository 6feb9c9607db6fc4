/*
 * Matches exactly one character and renders itself as a CharMatcher.is expression with the
 * character as a four-digit unicode escape.
 */
package app.core;

public final class SingleCharMatcher extends CharTester {

    public final char character;

    public SingleCharMatcher(final char character) {

        this.character = character;
    }

    @Override
    public final boolean matches(final char c) {

        return c == character;
    }

    @Override
    public final String toString() {

        // The four zero slots are filled by the loop below; the first two hold the escape prefix.
        final char[] result = {'\\', 'u', 0, 0, 0, 0};

        int c = character;

        // Writes the four hex digits of the char, lowest digit last.
        for (int i = 0; i < 4; i++) {
            result[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c >>= 4;
        }

        return StringFormats.concat("CharMatcher.is('", String.copyValueOf(result), "')");
    }
}
