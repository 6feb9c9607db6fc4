package app.core;

import android.view.MotionEvent;
import android.view.View;

/** Stand-in for the ads SDK's touch listener on an attached ad view: it leaves each touch to the view. */
public final class TouchListener implements View.OnTouchListener {
    public final AdViewController controller;

    public TouchListener(AdViewController controller) {
        this.controller = controller;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The touch is not consumed, so the view's click listener still hears the click.
        return false;
    }
}
