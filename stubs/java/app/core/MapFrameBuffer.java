package app.core;

import android.graphics.Bitmap;

/**
 * Stand-in for mapsforge's frame buffer: the off-screen bitmap the map view draws its layers into
 * before showing it.
 */
public final class MapFrameBuffer {
    public Bitmap bitmap;

    /** A bitmap of the given size, made again only when the size changes. */
    public synchronized Bitmap get(int width, int height) {
        if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
            destroy();
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        return bitmap;
    }

    public synchronized void destroy() {
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
