package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Stand-in for mapsforge's frame buffer bitmap: one of a frame renderer's two images and the
 * surface drawing into it; the map view draws through its MapFrameBuffer, not through this.
 */
public class FrameBuffer {
    public RenderImage image;
    public DrawSurface surface;
    public boolean locked;

    /**
     * A new image of the given size in the given colour (the graphic factory's bitmaps are
     * ARGB_8888, made here directly).
     */
    public synchronized void allocate(RenderConfig allocator, ZoomValues size, int color) {
        clear();
        Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        image = new AndroidBitmap(bitmap);
        surface = new CanvasRenderer(new Canvas(bitmap));
    }

    /** The image, marked in use until unlock; null before allocate. */
    public synchronized RenderImage lock() {
        locked = image != null;
        return image;
    }

    public synchronized void unlock() {
        locked = false;
    }

    public synchronized void clear() {
        if (image != null) {
            ((AndroidBitmap) image).bitmap.recycle();
        }
        image = null;
        surface = null;
        locked = false;
    }
}
