package app.core;

import android.location.Location;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Keeps the device's latest fix for the my-location action.
 */
public final class LocationObserver implements OnLocationChangedListener {
    public final GasStationsActivity2 activity;
    public final int kind;

    public LocationObserver(GasStationsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.lastDeviceLocation = location;
    }
}
