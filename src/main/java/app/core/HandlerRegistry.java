/*
 * Copies the builder's four handler and parser maps into new maps at construction. Entries the
 * builder adds or removes later are not seen here, but the key and value objects themselves are
 * shared.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public final HashMap syncHandlers;
    public final HashMap asyncHandlers;
    public final HashMap streamHandlers;
    public final HashMap parametersParsers;

    public HandlerRegistry(HandlerRegistryBuilder builder) {
        syncHandlers = new HashMap((Map) builder.syncHandlers);
        asyncHandlers = new HashMap((Map) builder.asyncHandlers);
        streamHandlers = new HashMap((Map) builder.streamHandlers);
        parametersParsers = new HashMap((Map) builder.parametersParsers);
    }
}
