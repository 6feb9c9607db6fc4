package app.core;

import androidx.lifecycle.Observer;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Shows each merged search result on the main screen.
 */
public final class SearchObserver implements Observer {
    public final GasStationsActivity2 activity;
    public final int kind;

    public SearchObserver(GasStationsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object result) {
        // a new search (another fuel or place) sets up the list's order and the footer for it
        if (activity.listAdapter != null) {
            activity.listAdapter.comparator = null;
        }
        if (activity.mapFooter.view != null) {
            activity.mapFooter.showOrder(activity);
        }
        activity.showResult((FinderResult) result);
    }
}
