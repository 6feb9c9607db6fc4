package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for osmdroid's map view. So far only what compiling code uses: the tile system all
 * map views share, and the tile source the map's style chose.
 */
public class TileOverlay extends FrameLayout {
    public static final TileSystem tileSystem = new TileSystem();
    public TileSource tileSource = null;

    public TileOverlay(Context context) {
        super(context);
    }

    public static TileSystem getTileSystem() {
        return tileSystem;
    }

    public void setTileSource(TileSource tileSource) {
        this.tileSource = tileSource;
        invalidate();
    }
}
