package app.core;

import android.app.UiModeManager;
import android.content.Context;

/**
 * Shared helpers under the name their callers use; BaseStationSource2 extends it.
 */
public class AtomicHelper {
    protected AtomicHelper() {
    }

    /**
     * Sets the system's night mode (UiModeManager.MODE_NIGHT_AUTO is 0, NO 1, YES 2).
     */
    public static void applyMode(Context context, int mode) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (manager != null) {
            manager.setNightMode(mode);
        }
    }
}
