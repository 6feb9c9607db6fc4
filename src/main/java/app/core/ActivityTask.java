package app.core;

import androidx.activity.ComponentActivity;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Screen callbacks. Kind 1: what the screen shows changed (its markers, or the pro purchases), so
 * its menu and padding are laid out again, a screen with an ads footer (StateCheck) builds it again
 * for the purchases now known, and the map is zoomed to take in its markers; kind 5: a
 * footer changed, so the padding is; kind 2: the map is ready, so it goes to the current place and
 * shows the last result; kind 3: the map's camera moved, which changes nothing here (onStop reads
 * the centre).
 */
public final class ActivityTask implements Runnable {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityTask(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            activity.invalidateOptionsMenu();
            if (activity instanceof StateCheck) {
                ((StateCheck) activity).isDone();
            }
        }
        if (!(activity instanceof GasStationsActivity2)) {
            return;
        }
        GasStationsActivity2 activity = (GasStationsActivity2) this.activity;
        switch (kind) {
            case 2:
                BaseMapDelegate map = activity.googleMap;
                if (map != null) {
                    map.moveTo(activity.currentLocation.getLatitude(), activity.currentLocation.getLongitude());
                    if (activity.lastFinderResult != null) {
                        activity.showResult(activity.lastFinderResult);
                    }
                }
                return;
            case 3:
                return;
            case 1:
                BaseMapDelegate shown = activity.googleMap;
                if (shown != null && !shown.markerMap.isEmpty()) {
                    // the searched place and every marker fit on the map (BoundsBuilder's box)
                    BoundsBuilder bounds = new BoundsBuilder();
                    if (activity.lastSearchLocation != null) {
                        bounds.include(activity.lastSearchLocation.latitude, activity.lastSearchLocation.longitude);
                    }
                    for (Object item : shown.markerMap.keySet()) {
                        bounds.include(((GeoPoint) item).latitude, ((GeoPoint) item).longitude);
                    }
                    shown.zoomToBoundsWithPadding(bounds.build());
                }
                // and the padding, as below
            default:
                if (activity.listAdapter != null || activity.googleMap != null) {
                    activity.applyPadding();
                }
        }
    }
}
