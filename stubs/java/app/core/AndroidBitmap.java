package app.core;

import android.graphics.Bitmap;

/** Stand-in for mapsforge's Android bitmap: a RenderImage over an android.graphics.Bitmap. */
public class AndroidBitmap implements RenderImage {
    public Bitmap bitmap;

    public AndroidBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }
}
