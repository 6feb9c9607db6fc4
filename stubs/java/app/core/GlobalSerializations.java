package app.core;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Tink's global mutable serialization registry: holds the current registry snapshot.
 * This app registers no parameters serializer, so serialize() always reports that none exists.
 */
public final class GlobalSerializations {
    public static final GlobalSerializations INSTANCE = new GlobalSerializations();

    public final AtomicReference registryRef = new AtomicReference(new HandlerRegistry(new HandlerRegistryBuilder()));

    public Object serialize(Object parameters) throws GeneralSecurityException {
        throw new GeneralSecurityException("No serializer registered for parameters " + parameters);
    }
}
