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
        activity.showResult((FinderResult) result);
    }
}
