package app.core;

import java.util.HashMap;

/** Stand-in for Tink's serialization-registry builder: the four handler maps a HandlerRegistry copies. */
public final class HandlerRegistryBuilder {
    public final HashMap syncHandlers = new HashMap();
    public final HashMap asyncHandlers = new HashMap();
    public final HashMap streamHandlers = new HashMap();
    public final HashMap parametersParsers = new HashMap();
}
