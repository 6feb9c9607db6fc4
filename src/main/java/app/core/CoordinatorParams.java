package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** CoordinatorLayout layout params that wrap their content; callers set gravity and behavior. */
public final class CoordinatorParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
    }
}
