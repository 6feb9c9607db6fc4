package app.core;

import java.util.Locale;

/**
 * Stand-in for osmdroid's WMS tile source: each tile is a GetMap request for the tile's box in
 * Web Mercator metres (EPSG:3857), imagePixels wide and high.
 */
public final class WmsTileSource extends OnlineTileSource {
    public static final double WORLD_HALF = 20037508.342789244;
    public final int imagePixels;

    public WmsTileSource(String name, int tileSize, String[] baseUrls, String copyright, int imagePixels) {
        super(name, 0, 18, tileSize, ".png", baseUrls, copyright, 2);
        this.imagePixels = imagePixels;
    }

    @Override
    public String getTileUrl(long tileIndex) {
        final double tiles = 1L << TileIndexUtil.getZoom(tileIndex);
        final double span = 2 * WORLD_HALF / tiles;
        final double minX = -WORLD_HALF + TileIndexUtil.getX(tileIndex) * span;
        final double maxY = WORLD_HALF - TileIndexUtil.getY(tileIndex) * span;
        return getBaseUrl() + String.format(Locale.ROOT,
                "&request=GetMap&layers=web&styles=&format=image/png&crs=EPSG:3857&bbox=%.2f,%.2f,%.2f,%.2f&width=%d&height=%d",
                minX, maxY - span, minX + span, maxY, imagePixels, imagePixels);
    }
}
