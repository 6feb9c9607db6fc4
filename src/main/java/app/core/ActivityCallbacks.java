package app.core;

import androidx.activity.result.ActivityResultCallback;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * The main screen's answers: to the location permission (granted, the device's location is
 * asked for again) and to a tap on a map marker (its station opens).
 */
public final class ActivityCallbacks implements ActivityResultCallback, MapListener {
    public final GasStationsActivity2 activity;

    public ActivityCallbacks(GasStationsActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Object granted) {
        if (Boolean.TRUE.equals(granted)) {
            activity.getMapDelegate().restart();
        }
    }

    @Override
    public void onItemClick(MapItem item) {
        activity.openStation(((StationListItem) item).station);
    }
}
