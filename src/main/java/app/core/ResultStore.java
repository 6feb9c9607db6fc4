package app.core;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Values kept for the life of the process, such as the last search result across a recreation.
 */
public final class ResultStore {
    public static final ResultStore instance = new ResultStore();
    public final ConcurrentHashMap values = new ConcurrentHashMap();

    public static ResultStore getInstance() {
        return instance;
    }
}
