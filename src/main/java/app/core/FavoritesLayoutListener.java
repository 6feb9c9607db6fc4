package app.core;

import android.view.View;

import at.mivania.android.gasstations.gui.favorites.FavoritesActivity;

/**
 * Keeps the favorites list clear of the bottom toolbar: when the toolbar's layout changes, the
 * list's bottom padding is set again (FavoritesRunnable kind 0).
 */
public final class FavoritesLayoutListener implements View.OnLayoutChangeListener {
    public final FavoritesActivity activity;
    public final View toolbar;

    public FavoritesLayoutListener(FavoritesActivity activity, View toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        if (bottom - top != oldBottom - oldTop) {
            view.post(new FavoritesRunnable(activity, 0));
        }
    }
}
