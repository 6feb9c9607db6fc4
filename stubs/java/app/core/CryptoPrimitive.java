package app.core;

/** Stand-in for the Tink primitive interface that WrapperFactory wraps; no method is called on it here. */
public interface CryptoPrimitive {
}
