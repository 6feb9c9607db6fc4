package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for osmdroid's global configuration: debug logging and the tile download limits. */
public final class AppState {
    private static final AppState INSTANCE = new AppState();
    public boolean debugMode = false;
    public int downloadThreadCount = 2;
    public int downloadQueueSize = 40;
    public String userAgent = "at.mivania.android.gasstations";

    public static AppState getInstance() {
        return INSTANCE;
    }

    /**
     * osmdroid's load(context, prefs): tile servers want the app named in the user agent. The app
     * stores no osmdroid settings, so the preferences leave the defaults as they are.
     */
    public void load(Context context, SharedPreferences prefs) {
        userAgent = context.getPackageName();
    }
}
