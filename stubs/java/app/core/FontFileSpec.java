package app.core;

/** Stand-in for Tink's secret key bytes as FontSpec carries them; nothing reads them here. */
public final class FontFileSpec {
    public final byte[] bytes;

    public FontFileSpec(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Keeps its own copy, so later changes to the array do not reach the key. */
    public static FontFileSpec copyOf(byte[] bytes) {
        return new FontFileSpec(bytes.clone());
    }
}
