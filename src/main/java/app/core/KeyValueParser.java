/*
 * Parses a string into a value; parsing may throw GeneralSecurityException.
 */
package app.core;

import java.security.GeneralSecurityException;

public interface KeyValueParser {
    Object parseValue(String value) throws GeneralSecurityException;
}
