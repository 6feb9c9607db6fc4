package app.core;

import android.view.View;

/** Stand-in for androidx.core's view animation helpers as the renamed material and core code calls them. */
public final class ViewAnimations {
    private ViewAnimations() {
    }

    /** Ends what is left of the view's animation once its insets animation has finished. */
    public static void reset(View view) {
        view.clearAnimation();
    }

    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
