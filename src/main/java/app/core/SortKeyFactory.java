package app.core;

/**
 * Sort keys for station indexes: the key first, then the id.
 */
public final class SortKeyFactory {
    private SortKeyFactory() {
    }

    public static String create(String id, Object key, Object bean) {
        return key + ":" + id;
    }
}
