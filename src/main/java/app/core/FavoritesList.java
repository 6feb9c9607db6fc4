package app.core;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

/**
 * The favorites screen's list: a row a favorite with the price of the tab's fuel type and the
 * distance from the location; a tap opens the station.
 */
public final class FavoritesList extends StationList {
    public FavoritesList(final FavoritesActivity activity, ValueProvider fuelType, StationSource2 location) {
        super(activity, 1, new StationSelectListener() {
            @Override
            public void openStation(Entry entry) {
                activity.onStationClick(entry);
            }
        }, location, fuelType);
    }
}
