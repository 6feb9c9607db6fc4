package app.core;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Applies the night decision (a Boolean) to the main screen: its map takes the night style.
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
    }
}
