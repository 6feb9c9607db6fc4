package app.core;

import androidx.appcompat.app.AppCompatDelegate;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Applies the night decision (a Boolean) to the main screen: its map takes the night style, and
 * the screen takes the night flag in its configuration, from which applyTheme picks the dark
 * theme while the theme follows the night mode ("gui.theme.nightModeFollowSystem"); AppCompat
 * recreates the screen when the flag changes.
 */
public final class NightModeCallback implements ResultCallback3 {
    public final int kind;
    public final GasStationsActivity2 activity;

    public NightModeCallback(int kind, GasStationsActivity2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        boolean night = (Boolean) value;
        BaseMapDelegate map = activity.googleMap;
        if (map != null) {
            map.setMapStyle(map.getMapType(), night);
        }
        activity.getDelegate().setLocalNightMode(night ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
