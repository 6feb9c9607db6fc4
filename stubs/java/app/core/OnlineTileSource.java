package app.core;

import java.util.concurrent.Semaphore;

/**
 * Stand-in for osmdroid's online tile source: a tile's address is one of the base URLs (taken in
 * turn) followed by zoom/x/y and the extension. At most maxDownloads tiles of a source are
 * fetched at once.
 */
public class OnlineTileSource extends MapSourceInfo {
    public final String[] baseUrls;
    public final Semaphore downloadPermits;
    public int nextUrl = 0;

    public OnlineTileSource(String name, int minZoom, int maxZoom, int tileSize, String imageExtension,
            String[] baseUrls, String copyright, int maxDownloads) {
        super(name, minZoom, maxZoom, tileSize, imageExtension, copyright);
        this.baseUrls = baseUrls;
        this.downloadPermits = maxDownloads > 0 ? new Semaphore(maxDownloads) : null;
    }

    public final synchronized String getBaseUrl() {
        final String url = baseUrls[nextUrl % baseUrls.length];
        nextUrl = (nextUrl + 1) % baseUrls.length;
        return url;
    }

    public String getTileUrl(long tileIndex) {
        return getBaseUrl() + TileIndexUtil.getZoom(tileIndex) + "/" + TileIndexUtil.getX(tileIndex) + "/"
                + TileIndexUtil.getY(tileIndex) + imageExtension;
    }
}
