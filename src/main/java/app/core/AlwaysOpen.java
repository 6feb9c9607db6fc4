package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

/**
 * Small helpers of the screens: the 24/7 opening hours, running work on the main thread or the app's
 * executor, and the toolbar placement of menu actions.
 */
public final class AlwaysOpen {
    private AlwaysOpen() {
    }

    /** Opening hours of a station open all day every day. */
    public static OpeningSchedule create() {
        return OpeningSchedule.createDefault();
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static void postToMain(Runnable task) {
        post(task);
    }

    /** Runs the task in the background on the app's executor. */
    public static void execute(Runnable task) {
        NetworkSingleton.getInstance().getExecutor().execute(task);
    }

    /** Tablets show the action in the toolbar; phones when there is room. */
    public static MenuItem setShowAsAction(MenuItem item, boolean isTablet) {
        item.setShowAsAction(isTablet ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return item;
    }
}
