package app.core;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

/**
 * Supplies the favorites screen's fuel type: to the list rows (kind 0), the order footer (kind 1)
 * and the saver of the last fuel type (kind 2).
 */
public final class FavoritesCallback implements ValueProvider {
    public final FavoritesActivity activity;
    public final int kind;

    public FavoritesCallback(FavoritesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return activity.spritType;
    }
}
