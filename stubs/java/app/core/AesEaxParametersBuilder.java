package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-EAX parameters builder: key, IV and tag sizes and the variant. */
public final class AesEaxParametersBuilder {
    public Integer keySizeBytes;
    public Integer ivSizeBytes;
    public Integer tagSizeBytes;
    public AesEaxVariant variant;

    public void setKeySizeBytes(int size) {
        keySizeBytes = size;
    }

    public void setIvSizeBytes(int size) {
        ivSizeBytes = size;
    }

    public FontFamilySpec build() throws GeneralSecurityException {
        if (keySizeBytes == null || ivSizeBytes == null || tagSizeBytes == null || variant == null) {
            throw new GeneralSecurityException("Key size, IV size, tag size and variant must be set");
        }
        FontFamilySpec parameters = new FontFamilySpec();
        parameters.keySizeBytes = keySizeBytes;
        parameters.ivSizeBytes = ivSizeBytes;
        parameters.tagSizeBytes = tagSizeBytes;
        parameters.variant = variant;
        return parameters;
    }
}
