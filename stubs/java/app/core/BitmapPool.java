package app.core;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for osmdroid's bitmap pool. Nothing here takes bitmaps back out of the pool, so a
 * returned tile bitmap is simply freed.
 */
public final class BitmapPool {
    public static final BitmapPool instance = new BitmapPool();

    public void returnDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            ((BitmapDrawable) drawable).getBitmap().recycle();
        }
    }
}
