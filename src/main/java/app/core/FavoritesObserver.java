package app.core;

import androidx.lifecycle.Observer;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

import java.util.List;

/**
 * Shows the loaded favorites in the list, in the footer's order, with the fuel type they were
 * loaded for and distances from the point they were loaded for.
 */
public final class FavoritesObserver implements Observer {
    public final FavoritesActivity activity;
    public final int kind;

    public FavoritesObserver(FavoritesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object stations) {
        FavoritesViewModel model = activity.viewModel;
        activity.position = new LatLng2(model.latitude, model.longitude);
        if (model.fuelType != null) {
            activity.spritType = model.fuelType;
        }
        activity.adapter.setStations((List) stations);
        activity.bottomSheet.sort(activity, activity.adapter);
        // The tab shows the fuel type the list was loaded for: at first the last one saved.
        List tabs = activity.tabbedView.getEntriesFor(0);
        for (int i = 0; i < tabs.size(); i++) {
            if (((MenuItemData) tabs.get(i)).id == activity.spritType.ordinal()) {
                activity.tabbedView.selectItem(i);
            }
        }
    }
}
