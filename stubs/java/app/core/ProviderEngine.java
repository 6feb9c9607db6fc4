package app.core;

import java.security.Provider;

/** Stand-in for Tink's JCA engine wrapper: makes the engine for an algorithm from one provider. */
public interface ProviderEngine extends CryptoEngine {
    Object create(String algorithm, Provider provider) throws Exception;
}
