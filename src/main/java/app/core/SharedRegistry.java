/*
 * Process-wide registry created on first request; it holds one concurrent map that keeps its keys
 * sorted.
 */
package app.core;

import java.util.concurrent.ConcurrentSkipListMap;

public final class SharedRegistry {
    public static volatile SharedRegistry instance;
    public final ConcurrentSkipListMap entries = new ConcurrentSkipListMap();

    /**
     * static synchronized already holds the class lock, which the inner block re-enters, so only
     * one instance is ever created.
     */
    public static synchronized SharedRegistry getInstance() {
        if (instance == null) {
            synchronized (SharedRegistry.class) {
                if (instance == null) {
                    instance = new SharedRegistry();
                }
            }
        }
        return instance;
    }
}
