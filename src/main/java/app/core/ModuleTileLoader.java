/*
 * Tile loader that picks its loading strategy from the integer type given at construction, casting
 * the shared provider to the concrete provider class each strategy needs. Type 0 downloads a tile
 * online, gated by a per-URL backoff table and an optional semaphore of download permits. Type 1
 * builds a tile by scaling one from a lower zoom level, type 2 only logs the miss and runs archive
 * checks, and type 3 or any other value reads from a tile cache writer. The provider passed in
 * must match the type, or the casts throw ClassCastException.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicReference;

public final class ModuleTileLoader extends TileLoader {
    /**
     * Selects the branch in getDrawable and onTileLoaded: 0 downloads, 1 approximates from lower
     * zoom, 2 handles archive misses, 3 reads file storage, anything else uses the writer-backed
     * cache.
     */
    public final int type;
    /**
     * The same object handed to the superclass, kept as the base type and cast separately in each
     * branch.
     */
    public final BaseTileProvider provider;

    public ModuleTileLoader(final BaseTileProvider tileProviderBase, final int type) {
        super(tileProviderBase);
        this.type = type;
        this.provider = tileProviderBase;
    }


    @Override
    public final void onTileLoaded(final TileRequestState pState, final Drawable pDrawable) {
        // For downloads, the tile is removed from the provider's queue and the callback is told
        // the request completed, with null as the drawable. The drawable then goes back to the
        // bitmap pool. Every other type uses the inherited handling.
        switch (type){
            case 0:
                ((TileDownloadProvider) provider).removeTileFromQueue(pState.tileIndex);
                ((TileRequestCallback) pState.callback).requestCompleted(pState, null);
                BitmapPool.instance.returnDrawable(pDrawable);
                break;
            default:
                super.onTileLoaded(pState, pDrawable);
                break;
        }
    }

    @Override
    public final Drawable getDrawable(final long pMapTileIndex) throws TileLoadAbortException {
        final Drawable result;
        switch (type){
            case 0:
                {
                    final TileDownloadProvider provider = (TileDownloadProvider) this.provider;
                    // The source reference may be empty. In that case nothing is downloaded, the
                    // backoff table is untouched, and null is returned.
                    final OnlineTileSource tileSource = (OnlineTileSource) provider.providerRef.get();
                    Drawable drawable = null;
                    if (tileSource != null) {
                        final TileStorage networkCheck = provider.tileSource;
                        // An attached availability check that reports no network skips the
                        // download, also without touching the backoff table.
                        if (networkCheck != null && !networkCheck.isNetworkAvailable()) {
                            if (AppState.getInstance().debugMode) {
                                Log.d("OsmDroid", "Skipping Online Tile Download Provider due to NetworkAvailabliltyCheck.");
                            }
                        }
                        else {
                            String pathBase = tileSource.getTileUrl(pMapTileIndex);
                            // A null or empty URL skips the download and leaves the backoff table
                            // as it is.
                            if (!TextUtils.isEmpty(pathBase)) {
                                final DownloadLock backoff = provider.sharedLock;
                                BackoffEntry entry;
                                // The backoff map is shared through the provider's lock object, so
                                // the lookup is synchronized on the map itself.
                                synchronized (backoff.entries) {
                                    entry = (BackoffEntry) backoff.entries.get(pathBase);
                                }
                                // URLs that failed before are skipped until their retry time has passed
                                final boolean inBackoff = entry != null && System.nanoTime() / 1000000L < entry.retryAfterMillis;
                                // retryAfterMillis is compared on the System.nanoTime clock scaled
                                // to milliseconds, not on wall-clock time. At nanoTime
                                // 5,000,000,000 the left side is 5000, so an entry with 6000 still
                                // skips this URL and returns null.
                                if (!inBackoff) {
                                    // The source is read again before downloading. If it is null
                                    // here, drawable stays null and the attempt is recorded as a
                                    // failure below.
                                    final OnlineTileSource currentSource = (OnlineTileSource) provider.providerRef.get();
                                    if (currentSource != null) {
                                        boolean interrupted = false;
                                        try {
                                            final Semaphore permits = currentSource.downloadPermits;
                                            if (permits != null) {
                                                // acquire blocks until a permit is free, which caps
                                                // how many downloads run at once for this source. A
                                                // source without a semaphore is not limited.
                                                permits.acquire();
                                            }
                                        } catch (InterruptedException ignored) {
                                            // An interrupt while waiting skips the download
                                            // without holding a permit, and it counts as a failed
                                            // attempt in the backoff table.
                                            interrupted = true;
                                        }
                                        if (!interrupted) {
                                            try {
                                                drawable = provider.tileQueue.downloadTile(pMapTileIndex, 0, pathBase, provider.tileCache, currentSource);
                                            } finally {
                                                final Semaphore permits = currentSource.downloadPermits;
                                                if (permits != null) {
                                                    permits.release();
                                                }
                                            }
                                        }
                                    }
                                    // A null result advances this URL's backoff through next, and
                                    // a success removes its entry from the table.
                                    if (drawable == null) {
                                        provider.sharedLock.next(pathBase);
                                    }
                                    else {
                                        provider.sharedLock.remove(pathBase);
                                    }
                                }
                            }
                        }
                    }
                    result = drawable;
                    break;
                }
            case 1:
                result = approximateFromLowerZoom(pMapTileIndex);
                break;
            case 2:
                // Type 2 never yields a tile: it logs the miss, runs the archive checks, and
                // returns null.
                clearPendingTiles(pMapTileIndex);
                result = null;
                break;
            case 3:
                result = _getDrawable_OSMDr(pMapTileIndex);
                break;
            default:
                result = _getDrawable_OfflineChart(pMapTileIndex);
                break;
        }

        return result;
    }

    /**
     * Returns at once when the source reference is empty. Otherwise every archive is passed to
     * ArchiveChecks.check while holding the provider's monitor, so the archive list is not walked
     * at the same time as other code that locks on the provider. Any Throwable is logged and
     * swallowed.
     */
    private void clearPendingTiles(final long pMapTileIndex) {
        final ArchiveTileProvider provider = (ArchiveTileProvider) this.provider;
        if (provider.tileSourceReference.get() == null) {
            return;
        }
        try {
            if (AppState.getInstance().debugMode) {
                Log.d("OsmDroid", "Archives - Tile doesn't exist: " + TileIndexUtil.describe(pMapTileIndex));
            }
            synchronized (provider) {
                for (final Object archive : provider.archives) {
                    ArchiveChecks.check(archive);
                }
            }
        } catch (Throwable e) {
            Log.e("OsmDroid", "Error loading tile", e);
        }
    }


    /**
     * Returns null when the source is gone, the writer is null, or loading fails. Only
     * LowMemoryException escapes, rewrapped as TileLoadAbortException, the exception getDrawable
     * declares.
     */
    private Drawable _getDrawable_OfflineChart(final long pMapTileIndex) throws TileLoadAbortException {
        Drawable result = null;
        final WriterTileProvider provider = (WriterTileProvider) this.provider;
        final TileSource tileSource = (TileSource) provider.tileSourceReference.get();
        if (tileSource != null) {
            if (provider.writer != null) {
                try {
                    result = provider.writer.loadTile(pMapTileIndex, tileSource);
                } catch (final LowMemoryException ex) {
                    Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + TileIndexUtil.describe(pMapTileIndex) + " : " + ex);
                    throw new TileLoadAbortException(ex);
                } catch (Throwable e) {
                    Log.e("OsmDroid", "Error loading tile", e);
                }
            }
            else {
                Log.d("OsmDroid", "TileLoader failed to load tile due to mWriter being null (map shutdown?)");
            }
        }
        return result;
    }

    /**
     * Same error handling as the writer path, but the writer is used without checking it first. A
     * null writer lands in the Throwable catch and the result is null.
     */
    private Drawable _getDrawable_OSMDr(final long pMapTileIndex) throws TileLoadAbortException {
        Drawable result = null;
        final BaseTileProvider provider = this.provider;
        final TileSource tileSource = (TileSource) ((AtomicReference) ((FileStorageTileProvider) provider).tileSourceReference).get();
        if (tileSource != null) {
            try {
                result = ((TileCacheWriter) ((FileStorageTileProvider) provider).writer).loadTile(pMapTileIndex, tileSource);
            } catch (final LowMemoryException ex) {
                Log.w("OsmDroid", "LowMemoryException downloading MapTile: " + TileIndexUtil.describe(pMapTileIndex) + " : " + ex);
                throw new TileLoadAbortException(ex);
            } catch (Throwable e) {
                Log.e("OsmDroid", "Error loading tile", e);
            }
        }
        return result;
    }

    // Scales a tile of the next lower zoom level that any provider can deliver
    private Drawable approximateFromLowerZoom(final long pMapTileIndex) {
        Drawable result = null;
        final ApproximatingTileProvider provider = (ApproximatingTileProvider) this.provider;
        Bitmap bitmap;
        // Counts how many levels below the requested zoom are tried, starting one level down.
        int zoomDelta = 1;
        while (true) {
            // The zoom is stored above bit 58 of the index. With zoom 5 the loop asks level 4,
            // then 3, and so on, and it ends with no bitmap once the level would drop below 0.
            final int zoom = (int) (pMapTileIndex >> 58) - zoomDelta;
            if (zoom < 0) {
                bitmap = null;
                break;
            }
            bitmap = null;
            // Providers are asked in list order, and the first one that yields a bitmap at this
            // level wins.
            final Iterator iterator = provider.providers.iterator();
            while (bitmap == null && iterator.hasNext()) {
                final BaseTileProvider candidate = (BaseTileProvider) iterator.next();
                // A candidate is asked only if its min and max zoom cover the lower level.
                if (zoomDelta > 0 && zoom >= candidate.getMinZoom() && zoom <= candidate.getMaxZoom()) {
                    // Each level up halves the coordinates: tile x=10, y=7 maps to 5, 3 at delta 1
                    // and to 2, 1 at delta 2. y is taken as the index modulo TileIndexUtil.modulo.
                    final long lowerIndex = TileIndexUtil.create(zoom,
                            TileIndexUtil.getX(pMapTileIndex) >> zoomDelta,
                            (int) (pMapTileIndex % TileIndexUtil.modulo) >> zoomDelta);
                    try {
                        // Exceptions from a candidate are ignored and the next candidate is tried.
                        // Drawables that are not BitmapDrawable are skipped the same way.
                        final Drawable lowerDrawable = candidate.getTileLoader().loadTileIfReachable(lowerIndex);
                        if (lowerDrawable instanceof BitmapDrawable) {
                            bitmap = ApproximatingTileProvider.scaleFromLowerZoom((BitmapDrawable) lowerDrawable, pMapTileIndex, zoomDelta);
                        }
                    } catch (Exception ignored) { }
                }
            }
            if (bitmap != null) {
                break;
            }
            // The outer loop ends only when a bitmap is found or the level goes below 0, so it
            // runs at most the requested zoom number of times.
            zoomDelta++;
        }
        if (bitmap != null) {
            result = new BitmapDrawable(bitmap);
            result.setState(new int[]{-3});
        }
        return result;
    }
}
