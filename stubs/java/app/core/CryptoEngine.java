package app.core;

/** Stand-in for Tink's JCA engine wrapper type (Cipher, Mac, ...). */
public interface CryptoEngine {
}
