package app.core;

import android.graphics.Bitmap;

/**
 * Stand-in for mapsforge's tile bitmap: a rendered tile shared by reference count; the creator
 * holds the first reference, and the bitmap is recycled when the last one is released.
 */
public class CacheValue extends AndroidBitmap implements RefCounted {
    public int refCount = 1;

    public CacheValue(Bitmap bitmap) {
        super(bitmap);
    }

    @Override
    public synchronized void retain() {
        refCount++;
    }

    @Override
    public synchronized void release() {
        if (--refCount == 0 && bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
