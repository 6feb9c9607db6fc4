package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's parameters parser and serializer of one key type. */
public interface ParametersCodec {
    KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException;

    ParametersSerialization serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
