package app.core;

/** Stand-in for the Tink key parameters FontSpec carries; nothing reads their fields here. */
public final class FontFamilySpec extends KeyParameters {
    // AES-EAX parameters, as AesEaxParametersBuilder sets them.
    public int keySizeBytes;
    public int ivSizeBytes;
    public int tagSizeBytes;
    public AesEaxVariant variant;
}
