package app.core;

/** Stand-in for Tink's secret key bytes as FontSpec carries them; nothing reads them here. */
public final class FontFileSpec {
}
