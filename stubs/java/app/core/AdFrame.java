package app.core;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the ads library's frame around a floating ad: at least as high as the ad. */
public final class AdFrame extends FrameLayout {
    public final FloatingAdPlacer placer;

    public AdFrame(FloatingAdPlacer placer, Activity activity, int heightPx) {
        super(activity);
        this.placer = placer;
        setMinimumHeight(heightPx);
    }
}
