package app.core;

import android.view.View;

import java.util.List;

/**
 * Sets the visibility of the views a transition moves.
 */
public final class TransitionHelper {
    private TransitionHelper() {
    }

    public static void setViewVisibility(int visibility, List views) {
        for (Object view : views) {
            ((View) view).setVisibility(visibility);
        }
    }
}
