package app.core;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's ParametersParser: reads a key type's parameters from their serialization. */
public interface ParametersParser {
    Object parse(ParametersSerialization serialization) throws GeneralSecurityException;
}
