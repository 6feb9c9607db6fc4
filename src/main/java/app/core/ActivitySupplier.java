package app.core;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Supplies the main screen's selected fuel type, whose price the list rows and the footer show.
 */
public final class ActivitySupplier implements ValueProvider {
    public final GasStationsActivity2 activity;
    public final int kind;

    public ActivitySupplier(GasStationsActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return activity.getSpritType();
    }
}
