package app.core;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.activity's FullyDrawnReporter (not in activity 1.6.0): whether an
 * activity has reported that it is fully drawn, one state per activity.
 */
public final class DrawReportState {
    private static final WeakHashMap<Activity, DrawReportState> STATES = new WeakHashMap<>();

    public final Object lock = new Object();
    public boolean reported;

    public static synchronized DrawReportState of(Activity activity) {
        DrawReportState state = STATES.get(activity);
        if (state == null) {
            state = new DrawReportState();
            STATES.put(activity, state);
        }
        return state;
    }
}
