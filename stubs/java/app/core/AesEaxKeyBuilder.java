package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-EAX key builder: parameters, key bytes and id requirement make a key. */
public final class AesEaxKeyBuilder {
    public FontFamilySpec parameters;
    public FontFileSpec keyBytes;
    public Integer idRequirement;

    public FontSpec build() throws GeneralSecurityException {
        if (parameters == null || keyBytes == null) {
            throw new GeneralSecurityException("Cannot build without parameters and key bytes");
        }
        if (keyBytes.bytes.length != parameters.keySizeBytes) {
            throw new GeneralSecurityException("Key size mismatch");
        }
        return new FontSpec(parameters, keyBytes, new FontMetricsSpec());
    }
}
