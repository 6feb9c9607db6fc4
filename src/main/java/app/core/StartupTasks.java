package app.core;

import at.mivania.android.util.map.gui.mapsforge.MapsForgeMapsActivity;

/**
 * Work done once when the application starts.
 */
public final class StartupTasks {
    public static void run() {
        // activities created later apply the start language in attachBaseContext
        MapsForgeMapsActivity.cacheLanguage();
    }
}
