package app.core;

import android.graphics.Bitmap;

/**
 * Stand-in for mapsforge's marker bitmap: a shared bitmap; prepare takes the reference the marker
 * that shows it holds.
 */
public final class MarkerIcon extends CacheValue {
    public MarkerIcon(Bitmap bitmap) {
        super(bitmap);
    }

    public void prepare() {
        retain();
    }
}
