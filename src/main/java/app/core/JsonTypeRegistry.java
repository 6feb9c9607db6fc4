/*
 * Keeps two maps of JSON adapters, one keyed by exact type and one applying to a type hierarchy,
 * and keeps a class in at most one of them. The constructor preloads hierarchy adapters for
 * String, Boolean and Date; later exact registrations push a class out of the hierarchy map.
 */
package app.core;

import java.util.Date;
import java.util.HashMap;

public final class JsonTypeRegistry implements AdapterRegistry {

    public static final DefaultAdapter DEFAULT_ADAPTER    = new DefaultAdapter(0);
    public static final ValueAdapter   STRING_ADAPTER     = new ValueAdapter(0);
    public static final ValueAdapter   BOOLEAN_ADAPTER    = new ValueAdapter(1);
    public static final DateAdapter    DATE_ADAPTER       = new DateAdapter();
    public final HashMap               typeFactories      = new HashMap<>();
    public final HashMap               hierarchyFactories = new HashMap<>();
    public final DefaultAdapter        fallbackAdapter    = DEFAULT_ADAPTER;
    public boolean                     lenient            = false;

    public JsonTypeRegistry() {

        // Each preload is paired with a removal from the other map so a type never ends up
        // registered in both.
        hierarchyFactories.put(String.class, STRING_ADAPTER);
        typeFactories.remove(String.class);
        hierarchyFactories.put(Boolean.class, BOOLEAN_ADAPTER);
        typeFactories.remove(Boolean.class);
        hierarchyFactories.put(Date.class, DATE_ADAPTER);
        typeFactories.remove(Date.class);
    }

    public final AdapterRegistry registerTypeAdapter(final Class type, final ObjectEncoder factory) {

        typeFactories.put(type, factory);
        hierarchyFactories.remove(type);

        // Returns itself so registrations can be chained.
        return this;
    }
}
