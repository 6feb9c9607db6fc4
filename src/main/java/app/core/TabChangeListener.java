package app.core;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

/**
 * Loads the favorites for the fuel type of the chosen tab (tab ids are FuelType ordinals).
 */
public final class TabChangeListener implements Runnable {
    public final int kind;
    public final FavoritesActivity activity;

    public TabChangeListener(int kind, FavoritesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.refreshStations(FuelType.values()[(int) activity.tabbedView.getSelectedId()]);
    }
}
