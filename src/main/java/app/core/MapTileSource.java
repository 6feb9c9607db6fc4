/*
 * Lazily creates one BrandRegistry per instance under a lock and returns it.
 */
package app.core;

public final class MapTileSource extends BaseSource {

    public BrandRegistry tileCache = null;

    public MapTileSource() {
        configure(3, 30.1d);
    }

    @Override
    public BaseStationSource getSource() {
        synchronized (this) {
            // The lock keeps concurrent callers from each building their own registry.
            if (tileCache == null) {
                tileCache = new BrandRegistry();
            }
            return tileCache;
        }
    }
}
