package app.core;

public final class MapViewConfig extends BaseSource {

    public MapDelegate cache;

    public MapViewConfig() {
        cache = null;
        configure(3, 30.1);
    }

    /**
     * Returns the delegate, creating it on first use.
     */
    @Override
    public final synchronized Source getSource() {
        MapDelegate result;
        // Synchronized so concurrent callers share a single delegate.
        if (cache == null) {
            cache = new MapDelegate();
        }
        result = cache;
        return result;
    }
}
