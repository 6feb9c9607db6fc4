package app.core;

import android.view.MotionEvent;

/**
 * Stand-in for the ads SDK's impression tracker as TouchHandler uses it: the listener that the ad
 * view's touches are forwarded to.
 */
public class ImpressionTracker {
    public final TouchListener listener;

    public ImpressionTracker(TouchListener listener) {
        this.listener = listener;
    }

    /** Hears the touches on the ad view. */
    public interface TouchListener {
        void zzk(MotionEvent event);
    }
}
