package app.core;

import android.content.res.AssetManager;

/**
 * Stand-in for mapsforge's asset render-theme loader: the offline map's render theme is read from
 * the app's assets.
 */
public final class AssetThemeLoader {
    public final AssetManager assets;

    public AssetThemeLoader(AssetManager assets) {
        this.assets = assets;
    }
}
