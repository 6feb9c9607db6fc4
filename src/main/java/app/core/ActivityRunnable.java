package app.core;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Main-screen actions. Kind 0 shows the last result again in a new or re-sorted list; kind 1 is
 * the list's location source: where the last search was made, for the distances.
 */
public final class ActivityRunnable implements Runnable, StationSource2 {
    public final GasStationsActivity2 activity;
    public final int kind;

    public ActivityRunnable(GasStationsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.listAdapter != null) {
            // a new order is set up by showResult
            activity.listAdapter.comparator = null;
        }
        if (activity.lastFinderResult != null) {
            activity.showResult(activity.lastFinderResult);
        }
    }

    @Override
    public LatLng2 getStationDetails() {
        if (activity.lastSearchLocation != null) {
            return activity.lastSearchLocation;
        }
        return new LatLng2(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude());
    }

    @Override
    public Object get() {
        return getStationDetails();
    }
}
