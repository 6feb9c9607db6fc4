/*
 * Exposes the favorites activity's current position as a station source. get returns the
 * activity's position field, and getStationDetails derives a coordinate through
 * ViewHelpers.getCoordinateOrOrigin from this same object.
 */
package app.core;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

public final class FavoritesProvider implements StationSource2 {
    public final int kind;
    public final FavoritesActivity activity;

    public FavoritesProvider(FavoritesActivity favoritesActivity, int i) {
        this.kind = i;
        this.activity = favoritesActivity;
    }

    @Override
    public final LatLng2 getStationDetails() {
        // Every kind value takes the same branch here and in get, so the result never depends on
        // kind.
        switch (this.kind) {
            case 0:
                return ViewHelpers.getCoordinateOrOrigin(this);
            default:
                return ViewHelpers.getCoordinateOrOrigin(this);
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.activity.position;
            default:
                return this.activity.position;
        }
    }
}
