/*
 * Tile provider that downloads from an online tile source. It keeps the current source in an
 * atomic reference and reads the zoom range from it, with fallbacks when the reference is null.
 * Thread count and queue size come from AppState once, at construction. release cancels queued
 * work, shuts down the executor and closes the cache writer.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class TileDownloadProvider extends BaseTileProvider
{
    /**
     * Null whenever the last source given was not an OnlineTileSource.
     */
    public final AtomicReference<OnlineTileSource> providerRef = new AtomicReference<>();
    /**
     * The loader built around this provider; getTileLoader returns it.
     */
    public final ModuleTileLoader fetcher = new ModuleTileLoader(this, 0);
    public final DownloadLock sharedLock = new DownloadLock();
    public final TileQueue tileQueue = new TileQueue(7);
    public final TileCacheWriter tileCache;
    public final TileStorage tileSource;

    public TileDownloadProvider(TileSource provider, TileCacheWriter tileCache, TileStorage mapTileQueue) {
        // AppState is read only here, so later changes to its download settings do not affect this
        // instance.
        super(AppState.getInstance().downloadThreadCount, AppState.getInstance().downloadQueueSize);
        this.tileCache = tileCache;
        this.tileSource = mapTileQueue;
        this.setProvider(provider);
    }
    
    @Override
    public final void release() {
        // Work is cancelled and the executor shut down before the cache writer is closed.
        cancelAll();
        executor.shutdown();
        final TileCacheWriter tileCache = this.tileCache;
        if (tileCache != null) {
            tileCache.close();
        }
    }
    
    @Override
    public final int getMinZoom() {
        final OnlineTileSource tileProvider = this.providerRef.get();
        if (tileProvider != null) {
            return tileProvider.minZoom;
        }
        // With no online source, the minimum zoom falls back to the shared default.
        return MapConstants.defaultMinZoom;
    }
    
    @Override
    public final int getMaxZoom() {
        final OnlineTileSource tileProvider = this.providerRef.get();
        if (tileProvider != null) {
            return tileProvider.maxZoom;
        }
        // With no online source, the maximum zoom is 0.
        return 0;
    }
    
    @Override
    public final String getName() {
        return "Online Tile Download Provider";
    }
    
    @Override
    public final String getKey() {
        return "downloader";
    }
    
    @Override
    public final TileLoader getTileLoader() {
        return this.fetcher;
    }
    
    @Override
    public final boolean isEnabled() {
        // Reports itself as enabled whether or not a source is set.
        return true;
    }
    
    // Only online sources can be downloaded from; any other source clears the provider.
    @Override
    public final void setProvider(final TileSource tileProvider) {
        if (tileProvider instanceof OnlineTileSource) {
            this.providerRef.set((OnlineTileSource)tileProvider);
            return;
        }
        this.providerRef.set(null);
    }
}
