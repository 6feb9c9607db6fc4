package app.core;

import android.location.Location;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

/**
 * Keeps the favorites screen's location; the first fix loads the favorites for it.
 */
public final class LocationUpdateListener implements OnLocationChangedListener {
    public final int kind;
    public final FavoritesActivity activity;

    public LocationUpdateListener(int kind, FavoritesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        boolean first = activity.location == null;
        activity.location = location;
        if (first && location != null) {
            activity.refreshStations(activity.spritType);
        }
    }
}
