package app.core;

import android.view.View;
import android.view.WindowInsets;

/**
 * Stand-in for the ads library's insets listener of an ad frame: the frame is padded by the system
 * bar on the edge it sits at, so the ad is never under a bar.
 */
public final class FrameInsetsListener implements View.OnApplyWindowInsetsListener {
    public final FloatingAdPlacer placer;
    public final AdFrame frame;

    public FrameInsetsListener(FloatingAdPlacer placer, AdFrame frame) {
        this.placer = placer;
        this.frame = frame;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        InsetsEdge edge = placer.position != null ? placer.position : InsetsEdge.SOUTH;
        frame.setPadding(edge == InsetsEdge.WEST ? insets.getSystemWindowInsetLeft() : 0,
                edge == InsetsEdge.NORTH ? insets.getSystemWindowInsetTop() : 0,
                edge == InsetsEdge.EAST ? insets.getSystemWindowInsetRight() : 0,
                edge == InsetsEdge.SOUTH ? insets.getSystemWindowInsetBottom() : 0);
        return insets;
    }
}
