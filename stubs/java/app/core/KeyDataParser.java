package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's key parser: makes a key from its serialized form. */
public interface KeyDataParser {
    ByteTransformer createKey(KeyData keyData) throws GeneralSecurityException;
}
