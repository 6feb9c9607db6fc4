package app.core;

import at.mivania.android.gasstations.gui.gasStation.GasStationActivity;

/**
 * The details screen's measures that the details builder sizes its map blocks by: the block width
 * in dp, whether the rows stand in two columns, and the screen height in dp.
 */
public final class DetailsLayoutCallback {
    public final GasStationActivity activity;
    public final int layoutId;
    public final boolean large;
    public final float ratio;

    public DetailsLayoutCallback(GasStationActivity activity, int layoutId, boolean large, float ratio) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.large = large;
        this.ratio = ratio;
    }
}
