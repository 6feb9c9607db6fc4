package app.core;

/** Stand-in for the Tink key parameters FontSpec carries; nothing reads their fields here. */
public final class FontFamilySpec extends KeyParameters {
}
