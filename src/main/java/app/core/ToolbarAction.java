package app.core;

import android.location.Location;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

import java.util.concurrent.Callable;

/**
 * The main toolbar's refresh (kind 0) and my-location (kind 1) actions. My location searches at
 * the device's last fix; without one nothing moves.
 */
public final class ToolbarAction implements Callable {
    public final GasStationsActivity2 activity;
    public final int kind;

    public ToolbarAction(GasStationsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            activity.showMap(activity.currentLocation);
            return null;
        }
        Location fix = activity.lastDeviceLocation;
        if (fix == null) {
            fix = activity.getMapDelegate().getLastLocation();
        }
        if (fix != null) {
            activity.setLocation(fix.getLatitude(), fix.getLongitude());
        }
        return null;
    }
}
