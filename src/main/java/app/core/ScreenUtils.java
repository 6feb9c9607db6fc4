package app.core;

import android.content.Context;

/**
 * The one screen measure with no counterpart in DeviceCheck, DisplayUtils and Preconditions.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** At least 600 dp across (tablets, phones in landscape): the details then use two columns. */
    public static boolean isWideScreen(Context context) {
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }
}
