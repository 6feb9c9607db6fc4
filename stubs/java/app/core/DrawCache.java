package app.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/** Stand-in for mapsforge's hillshading draw helpers: one shade pixel, its paint and the two rects. */
public final class DrawCache {
    public final Paint paint = new Paint();
    public final Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    public final Rect src = new Rect();
    public final Rect dst = new Rect();

    public DrawCache(int unused) {
        bitmap.eraseColor(Color.BLACK);
    }
}
