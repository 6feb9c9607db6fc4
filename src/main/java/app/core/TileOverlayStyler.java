/*
 * Map styler that points a tile overlay at a caching provider for its tile source.
 */
package app.core;

import android.content.Context;

public final class TileOverlayStyler extends MapStyler {
    public final Context context;
    public final TileSource tileSource;

    public TileOverlayStyler(TileSource base, Context context, TileSource tileSource) {
        super(base);
        this.context = context;
        this.tileSource = tileSource;
    }

    @Override
    public final MapStyleMode applyStyle(MapStyleMode currentMode, TileOverlay targetOverlay) {
        // Each call builds a new caching provider that writes through the application context; the
        // incoming mode is ignored and NORMAL is always returned.
        CachingTileProvider cachedProvider = new CachingTileProvider(new TileCacheWriter(this.context.getApplicationContext()), this.tileSource);
        targetOverlay.setTileProvider(cachedProvider);
        return MapStyleMode.NORMAL;
    }

}
