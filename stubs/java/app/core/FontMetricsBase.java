package app.core;

/** Stand-in for Tink's AEAD key base: a key that tells its parameters and output prefix. */
public abstract class FontMetricsBase extends ByteTransformer {
    public abstract KeyParameters getFontFamily();

    public abstract FontMetricsSpec getFontMetrics();
}
