package app.core;

import android.content.Context;

/**
 * basemap.at's map style (Austria): the caller puts its sources (the base map as the normal type,
 * aerial images as hybrid) and attribution; the style keeps the context it was made for.
 */
public final class BasemapStyler extends MapStyler {
    public final Context context;

    public BasemapStyler(Context context) {
        this.context = context;
    }
}
