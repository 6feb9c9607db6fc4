package app.core;

import java.io.File;

/**
 * Stand-in for the mapsforge tile source of osmdroid: tiles rendered from offline map files with a
 * render theme; its display settings carry the tile size and the user scale factor.
 */
public final class OfflineTileSource extends MapSourceInfo {
    public final File[] files;
    public final AssetThemeLoader themeLoader;
    public final DisplaySettings displaySettings = new DisplaySettings();

    public OfflineTileSource(int tileSize, File[] files, AssetThemeLoader themeLoader) {
        super("mapsforge", 0, 29, tileSize, ".png", "© OpenStreetMap contributors");
        this.files = files;
        this.themeLoader = themeLoader;
        synchronized (displaySettings) {
            displaySettings.tileSize = tileSize;
        }
    }
}
