package app.core;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

/**
 * System bar helpers for ThemedActivity.
 */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    /**
     * The window draws the bar background itself, so a transparent colour lets the content show
     * through under the status bar.
     */
    public static void applyTransparentStatusBar(Window window) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
