/*
 * Settings step that, when finished, commits the shared units editor and marks the settings
 * activity's result. The mode chooses the value passed to the superclass: 4 for mode 1 and 3 for
 * any other mode.
 */
package app.core;

import android.app.Activity;

import at.mivania.android.gasstations.gui.settings.SettingsActivity;

public final class SettingsSaveTask extends ScrollableViewManager {

    public final int              mode;
    public final SettingsActivity activity;

    public SettingsSaveTask(final SettingsActivity activity, final Activity a, final int mode) {

        super(a, mode != 1 ? 3 : 4);

        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {

        switch (mode) {
        case 0:
            // Commits the pending edits before setting the result, so whoever reads the result
            // sees the saved values.
            UnitsLookup.getInstance().editor.commit();

            activity.setResult(16386);
            break;
        default:
            UnitsLookup.getInstance().editor.commit();

            activity.setResult(16386);
            break;
        }
    }
}
