package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's AES-EAX proto serialization: the type id and the output prefix types the adapter writes. */
public final class AesEaxProtoSerialization {
    public static final TypeUrlBytes TYPE_URL_BYTES = new TypeUrlBytes("type.googleapis.com/google.crypto.tink.AesEaxKey");

    private AesEaxProtoSerialization() {
    }

    /** The inverse of the adapter's variant-to-prefix mapping (2 TINK, 5 CRUNCHY, 4 NO_PREFIX). */
    public static AesEaxVariant toVariant(int outputPrefixType) throws GeneralSecurityException {
        switch (outputPrefixType) {
            case 2:
                return AesEaxVariant.TINK;
            case 5:
                return AesEaxVariant.CRUNCHY;
            case 4:
                return AesEaxVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + outputPrefixType);
        }
    }
}
