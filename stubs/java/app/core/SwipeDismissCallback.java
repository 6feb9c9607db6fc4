package app.core;

import android.view.View;

/** Stand-in for material's swipe-dismiss accessibility action: dismisses the view, true when it did. */
public interface SwipeDismissCallback {
    boolean dismissSwipe(View view);
}
