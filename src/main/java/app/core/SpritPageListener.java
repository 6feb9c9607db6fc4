package app.core;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Registered in a MenuPageView's pageListeners by the main screen: the page then adds the main
 * screen's menu entries (favorites, finder help, settings, about, share) for this activity.
 */
public final class SpritPageListener {
    public final GasStationsActivity2 activity;

    public SpritPageListener(GasStationsActivity2 activity) {
        this.activity = activity;
    }
}
