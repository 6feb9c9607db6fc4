package app.core;

public final class MapTileSource extends BaseSource {

    public MemoryTileCache tileCache = null;

    public MapTileSource() {
        configure(3, 30.1d);
    }

    @Override
    public Source getTileCache() {
        synchronized (this) {
            if (tileCache == null) {
                tileCache = new MemoryTileCache();
            }
            return tileCache;
        }
    }
}
