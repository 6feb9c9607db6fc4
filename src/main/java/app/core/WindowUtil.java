package app.core;

import android.view.WindowManager;

/**
 * Window attribute helpers.
 */
public final class WindowUtil {
    /** Lets the content use the area beside a display cutout (API 28+). */
    public static void applyCutoutMode(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
