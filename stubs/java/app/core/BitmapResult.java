package app.core;

import android.graphics.Bitmap;

/** Stand-in for mapsforge's tile bitmap as the database renderer makes it: a tile-sized CacheValue and the map data's time (state). */
public final class BitmapResult extends CacheValue {
    public long state;

    public BitmapResult(int size, boolean transparent) {
        // Like the library's Android tiles: opaque ones need no alpha channel.
        super(Bitmap.createBitmap(size, size, transparent ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565));
    }
}
