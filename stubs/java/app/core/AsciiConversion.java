package app.core;

/** Stand-in for Tink's ASCII helper class; KeyParser only reads MARKER, which loads the class before it checks a type URL. */
public final class AsciiConversion {
    public static int MARKER;

    private AsciiConversion() {
    }
}
