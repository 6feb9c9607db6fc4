package app.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A layout that keeps its content clear of the system bars: the left, top and right insets (and a
 * bottom offset given through update) become its padding.
 */
public class InsetAwareLayout extends FrameLayout {
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;

    public InsetAwareLayout(Context context) {
        super(context);
    }

    public void applyInsets() {
        setPadding(insetLeft, insetTop, insetRight, insetBottom);
    }

    public void update(int bottom) {
        insetBottom = bottom;
        applyInsets();
    }
}
