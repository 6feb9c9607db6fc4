/*
 * Runs one of two actions chosen by mode and returns null either way. Mode 0 switches the activity
 * between map and list views and updates the toggle menu item. Any other mode checks that target
 * is not null, then calls AtomicHelper.applyMode with the context and 0.
 */
package app.core;

import android.content.Context;

import at.mivania.android.gasstations.R;
import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.util.concurrent.Callable;

public final class ToggleViewCallable implements Callable {
    public final int mode;
    public final Object target;
    public final Context context;

    public ToggleViewCallable(int mode, Context context, Object target) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                GasStationsActivity2 activity = (GasStationsActivity2) this.target;

                // A non-null list adapter means the list is showing, so the toggle switches to the
                // map, and the menu item then offers the list.
                final boolean listVisible = activity.listAdapter != null;
                activity.removeMapFooter();
                // The footer and the current view are removed before the other view is shown.
                activity.removeMapOrList();
                if (listVisible) {
                    activity.showMap();
                    activity.toggleViewItem.setIcon(DrawableLoader.getTintedDrawable(context, R.drawable.ic_baseline_list_24px, DrawableLoader.getIconTint(context)))
                            .setTitle(R.string.list);
                } else {
                    activity.showList();
                    // Posting to the root layout runs the ActivityRunnable later on the UI thread,
                    // after showList has returned.
                    activity.getRootLayout().post(new ActivityRunnable(activity, 0));
                    activity.toggleViewItem.setIcon(DrawableLoader.getTintedDrawable(context, R.drawable.ic_baseline_map_24px, DrawableLoader.getIconTint(context)))
                            .setTitle(R.string.map);
                }
                // the map type entry is there only while the map shows
                activity.invalidateOptionsMenu();
                return null;
            default:
                ((Object) this.target).getClass();
                AtomicHelper.applyMode(this.context, 0);
                return null;
        }
    }
}
