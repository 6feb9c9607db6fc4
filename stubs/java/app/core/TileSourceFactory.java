package app.core;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for mapsforge's tile cache factory: a cache big enough for the screen's tiles times the
 * overdraw factor, twice over so panning back finds its tiles.
 */
public final class TileSourceFactory {
    private TileSourceFactory() {
    }

    public static TileCache create(Context context, int tileSize, double overdrawFactor) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int columns = (int) Math.ceil(metrics.widthPixels * overdrawFactor / tileSize) + 1;
        int rows = (int) Math.ceil(metrics.heightPixels * overdrawFactor / tileSize) + 1;
        return new TileCache(Math.max(4, 2 * columns * rows));
    }
}
