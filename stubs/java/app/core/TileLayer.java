package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Stand-in for mapsforge's tile renderer layer: makes each visible tile from the map files (the
 * land of each file's bounding box, with its outline) once the style is loaded, keeps it in the
 * tile cache and draws it. The host (the map owner) is not needed by this stand-in.
 */
public final class TileLayer extends CachedTileLayer {
    public final CacheBuilder archives;
    public final ZoomController zoomController;
    public final MapEnvironment graphicsFactory;
    public final DisplaySettings displaySettings;
    public RenderModes renderStyle;
    public RenderStyleLoader styleLoader;

    public TileLayer(Object host, TileCache tileCache, CacheBuilder archives, ZoomController zoomController, MapEnvironment graphicsFactory) {
        super(tileCache);
        this.archives = archives;
        this.zoomController = zoomController;
        this.graphicsFactory = graphicsFactory;
        this.displaySettings = zoomController.projection;
    }

    @Override
    public void draw(Canvas canvas, long mapSize, double left, double top) {
        RenderStyleLoader style = styleLoader;
        if (style == null || !style.loaded) {
            return;
        }
        int tileSize = displaySettings.getTileSize();
        byte zoom = zoomController.getZoom();
        long tiles = mapSize / tileSize;
        long firstX = Math.max(0, (long) Math.floor(left / tileSize));
        long firstY = Math.max(0, (long) Math.floor(top / tileSize));
        long lastX = Math.min(tiles - 1, (long) Math.floor((left + canvas.getWidth()) / tileSize));
        long lastY = Math.min(tiles - 1, (long) Math.floor((top + canvas.getHeight()) / tileSize));
        for (long y = firstY; y <= lastY; y++) {
            for (long x = firstX; x <= lastX; x++) {
                Tile tile = new Tile((int) x, (int) y, zoom, tileSize);
                CacheValue image = tileCache.get(tile);
                if (image == null) {
                    image = render(tile, style, mapSize);
                    tileCache.put(tile, image);
                }
                if (image.bitmap != null) {
                    canvas.drawBitmap(image.bitmap, (float) (x * tileSize - left), (float) (y * tileSize - top), null);
                }
            }
        }
    }

    public CacheValue render(Tile tile, RenderStyleLoader style, long mapSize) {
        Bitmap bitmap = Bitmap.createBitmap(tile.tileSize, tile.tileSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        double originX = (double) tile.tileX * tile.tileSize;
        double originY = (double) tile.tileY * tile.tileSize;
        for (FileArchive archive : archives.archives) {
            BoundingBox box = archive.getBoundingBox();
            if (box == null) {
                continue;
            }
            RectF rect = new RectF((float) (MercatorProjection.toPixelX(box.minLongitude, mapSize) - originX),
                    (float) (MercatorProjection.toPixelY(box.maxLatitude, mapSize) - originY),
                    (float) (MercatorProjection.toPixelX(box.maxLongitude, mapSize) - originX),
                    (float) (MercatorProjection.toPixelY(box.minLatitude, mapSize) - originY));
            canvas.drawRect(rect, style.landPaint);
            canvas.drawRect(rect, style.borderPaint);
        }
        return new CacheValue(bitmap);
    }
}
