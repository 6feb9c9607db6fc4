package app.core;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the ads SDK's impression tracker as TouchHandler uses it: the listener that the ad
 * view's touches are forwarded to and that watches attached views.
 */
public class ImpressionTracker {
    public final TouchListener listener;

    public ImpressionTracker(TouchListener listener) {
        this.listener = listener;
    }

    /** Hears the touches on the ad view. */
    public interface TouchListener {
        void zzk(MotionEvent event);

        /** Watches an attached ad view for its impression. */
        void register(View view);
    }
}
