/*
 * Source configuration that hands out a single TankerkoenigProvider, created lazily on the first
 * getSource call; synchronization ensures concurrent callers share one instance.
 */
package app.core;

public final class MapViewConfig extends BaseSource {

    public TankerkoenigProvider cache;

    public MapViewConfig() {
        cache = null;
        configure(3, 30.1);
    }

    /**
     * Returns the delegate, creating it on first use.
     */
    @Override
    public final synchronized BaseStationSource getSource() {
        TankerkoenigProvider result;
        if (cache == null) {
            cache = new TankerkoenigProvider();
        }
        result = cache;
        return result;
    }
}
