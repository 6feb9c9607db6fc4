package app.core;

import android.content.Context;

/**
 * Layout measures of the main screen.
 */
public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** How far right the search view moves to be out of sight: the screen width. */
    public static float offscreenOffset(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
