package app.core;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Runs when another fuel type is chosen: the search runs again for it at the current place.
 */
public final class SpritListener implements Runnable {
    public final int kind;
    public final GasStationsActivity2 activity;

    public SpritListener(int kind, GasStationsActivity2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.searchViewModel != null && activity.getSpritType() != activity.currentSpritType) {
            activity.showMap(activity.currentLocation);
        }
    }
}
