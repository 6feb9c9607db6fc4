package app.core;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

/** Material's SwipeDismissBehavior, which keeps its swipe direction package-private: this subclass keeps a copy. */
public class SwipeBehavior<V extends View> extends SwipeDismissBehavior<V> {
    // The same default as SwipeDismissBehavior's.
    public int swipeDirection = SWIPE_DIRECTION_ANY;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        swipeDirection = direction;
    }
}
