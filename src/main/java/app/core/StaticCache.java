/*
 * Holds one shared instance and a static view map with weakly held keys.
 */
package app.core;

import java.util.WeakHashMap;

public final class StaticCache {
    public static final StaticCache INSTANCE = new StaticCache();
    public static final WeakHashMap viewCache = new WeakHashMap();
}
