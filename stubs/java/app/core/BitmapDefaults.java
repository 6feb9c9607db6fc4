package app.core;

import android.graphics.Bitmap;

/** Stand-in for mapsforge's Android bitmap settings: the pixel format its bitmaps are made in. */
public final class BitmapDefaults {
    public static Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

    private BitmapDefaults() {
    }
}
