package app.core;

/** Stand-in for Tink's output prefix bytes as FontSpec carries them; nothing reads them here. */
public final class FontMetricsSpec {
}
