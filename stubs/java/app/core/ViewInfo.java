package app.core;

import android.content.Context;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ads SDK's visibility tracker of one ad view: its listeners, its tracking state
 * and the timer that sets how often visibility is checked.
 */
public final class ViewInfo {
    public static final long DEFAULT_DURATION = 1000L;

    public final Context context;
    public final View view;
    public final Set listeners = new HashSet();
    public final Timer timer = new Timer();
    public int state;

    public ViewInfo(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    public void setState(int state) {
        this.state = state;
    }

    /** The check interval. */
    public static final class Timer {
        public long duration = DEFAULT_DURATION;

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
