package app.core;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for osmdroid's approximation provider: while a tile is missing it shows the enlarged
 * part of a tile of a lower zoom that another provider has.
 */
public abstract class ApproximatingTileProvider extends BaseTileProvider {
    public final List<BaseTileProvider> providers = new ArrayList<>();

    public ApproximatingTileProvider(int threadCount, int queueSize) {
        super(threadCount, queueSize);
    }

    /** The part of the lower tile (zoomDelta levels up) that covers tileIndex, scaled to full size. */
    public static Bitmap scaleFromLowerZoom(BitmapDrawable lower, long tileIndex, int zoomDelta) {
        Bitmap source = lower.getBitmap();
        if (source == null) {
            return null;
        }
        int size = source.getWidth();
        int parts = 1 << zoomDelta;
        int partSize = size / parts;
        if (partSize == 0) {
            return null;
        }
        int left = (TileIndexUtil.getX(tileIndex) % parts) * partSize;
        int top = (TileIndexUtil.getY(tileIndex) % parts) * partSize;
        Bitmap part = Bitmap.createBitmap(source, left, top, partSize, partSize);
        return Bitmap.createScaledBitmap(part, size, size, true);
    }
}
