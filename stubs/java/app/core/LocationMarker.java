package app.core;

import android.graphics.Canvas;

/**
 * Stand-in for mapsforge's marker: a bitmap at a position, shifted by the offsets from centred on
 * it; a tap on the bitmap is the marker's.
 */
public class LocationMarker extends MapLayer {
    public GeoPoint3 position;
    public final MarkerIcon icon;
    public final int offsetX;
    public final int offsetY;

    public LocationMarker(GeoPoint3 position, MarkerIcon icon, int offsetX, int offsetY) {
        this.position = position;
        this.icon = icon;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public synchronized void setPosition(GeoPoint3 position) {
        this.position = position;
    }

    /** Left edge of the bitmap in view pixels. */
    public float viewLeft(long mapSize, double left) {
        return (float) (MercatorProjection.toPixelX(position.longitude, mapSize) - left) + offsetX - icon.getWidth() / 2f;
    }

    public float viewTop(long mapSize, double top) {
        return (float) (MercatorProjection.toPixelY(position.latitude, mapSize) - top) + offsetY - icon.getHeight() / 2f;
    }

    @Override
    public synchronized void draw(Canvas canvas, long mapSize, double left, double top) {
        if (position != null && icon.bitmap != null) {
            canvas.drawBitmap(icon.bitmap, viewLeft(mapSize, left), viewTop(mapSize, top), null);
        }
    }

    /** True when the view point lies on the bitmap. */
    public synchronized boolean contains(float x, float y, long mapSize, double left, double top) {
        if (position == null) {
            return false;
        }
        float l = viewLeft(mapSize, left);
        float t = viewTop(mapSize, top);
        return x >= l && x < l + icon.getWidth() && y >= t && y < t + icon.getHeight();
    }

    @Override
    public void onDestroy() {
        icon.release();
    }
}
