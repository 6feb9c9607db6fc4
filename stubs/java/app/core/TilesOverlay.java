package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for osmdroid's tiles overlay: draws the map view's tiles, each fetched once from its
 * tile source's URL (through the file cache) and kept in memory, through an optional colour filter.
 */
public final class TilesOverlay extends MapLayer {
    /** Inverts the tiles' colours for a dark map. */
    public static final ColorFilter DARK_FILTER = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
            -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));
    public final TileOverlay view;
    public final TileProviderImpl cache = new TileProviderImpl(48);
    public final TileCacheWriter fileCache;
    public final TileQueue downloader = new TileQueue(3);
    public final DownloadLock backoff = new DownloadLock();
    public final ExecutorService executor;
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    public ColorFilter colorFilter = null;
    private TileSource cachedSource = null;

    public TilesOverlay(TileOverlay view) {
        this.view = view;
        this.fileCache = new TileCacheWriter(new File(view.getContext().getCacheDir(), "tiles"));
        this.executor = Executors.newFixedThreadPool(AppState.getInstance().downloadThreadCount, r -> {
            Thread thread = new Thread(r, "tiles");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        TileSource source = view.tileSource;
        if (source == null) {
            return;
        }
        if (source != cachedSource) {
            // Another source (style change): its tiles differ.
            cache.clear();
            cachedSource = source;
        }
        int zoom = (int) Math.floor(view.getZoomLevelDouble());
        if (source instanceof MapSourceInfo) {
            zoom = Math.max(((MapSourceInfo) source).minZoom, Math.min(((MapSourceInfo) source).maxZoom, zoom));
        }
        int tiles = 1 << zoom;
        double tileSize = (double) mapSize / tiles;
        paint.setColorFilter(colorFilter);
        int firstX = (int) Math.floor(left / tileSize);
        int lastX = (int) Math.floor((left + view.getWidth()) / tileSize);
        int firstY = Math.max(0, (int) Math.floor(top / tileSize));
        int lastY = Math.min(tiles - 1, (int) Math.floor((top + view.getHeight()) / tileSize));
        RectF target = new RectF();
        for (int y = firstY; y <= lastY; y++) {
            for (int x = firstX; x <= lastX; x++) {
                // Horizontally the world repeats.
                long index = TileIndexUtil.create(zoom, Math.floorMod(x, tiles), y);
                Bitmap bitmap = cache.get(index);
                if (bitmap == null) {
                    request(source, index);
                    continue;
                }
                target.set((float) (x * tileSize - left), (float) (y * tileSize - top),
                        (float) ((x + 1) * tileSize - left), (float) ((y + 1) * tileSize - top));
                canvas.drawBitmap(bitmap, null, target, paint);
            }
        }
    }

    /** Loads a tile in the background (file cache, else its URL) and redraws the view when it came. */
    public void request(TileSource source, long index) {
        synchronized (cache) {
            if (!cache.downloader.add(index)) {
                return;
            }
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = load(source, index);
            } catch (Exception e) {
                // A failed tile: the URL backoff keeps it from being asked again at once.
            }
            synchronized (cache) {
                // Cached before it leaves the in-flight set, so a redraw in between doesn't ask again.
                if (bitmap != null && source == view.tileSource) {
                    cache.put(index, bitmap);
                }
                cache.downloader.remove(index);
            }
            if (bitmap != null) {
                view.postInvalidate();
            }
        });
    }

    private Bitmap load(TileSource source, long index) throws Exception {
        Drawable drawable = fileCache.loadTile(index, source);
        if (drawable == null && source instanceof OnlineTileSource) {
            String url = ((OnlineTileSource) source).getTileUrl(index);
            BackoffEntry entry;
            synchronized (backoff.entries) {
                entry = backoff.entries.get(url);
            }
            if (entry != null && System.nanoTime() / 1000000L < entry.retryAfterMillis) {
                return null;
            }
            drawable = downloader.downloadTile(index, 0, url, fileCache, (OnlineTileSource) source);
            if (drawable == null) {
                backoff.next(url);
            } else {
                backoff.remove(url);
            }
        }
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
    }
}
