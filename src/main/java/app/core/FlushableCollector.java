package app.core;

/**
 * A station whose prices or details are loaded from its own server after the search.
 */
public interface FlushableCollector extends Entry {
    void flush() throws Exception;
}
