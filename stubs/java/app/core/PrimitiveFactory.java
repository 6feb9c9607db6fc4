package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's primitive constructor: makes the primitive for a key. */
public interface PrimitiveFactory {
    Object getPrimitive(ByteTransformer key) throws GeneralSecurityException;
}
