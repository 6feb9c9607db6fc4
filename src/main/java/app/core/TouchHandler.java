/*
 * One OnTouchListener whose behaviour is chosen by kind. Kind 0 manages a PopupList's delayed
 * hideTask, kind 1 forwards events to an ImpressionTracker's listener, and any other kind calls
 * ClickAction.perform on ACTION_UP. target must have the type that matches kind, or the cast
 * throws ClassCastException.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.gms.ads.internal.zzs;

public final class TouchHandler implements View.OnTouchListener {
    public final int kind;
    public final Object target;
    public TouchHandler(int kind, Object o) {
        this.kind = kind;
        this.target = o;
    }
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                // Action 0 is ACTION_DOWN and 1 is ACTION_UP. x and y are relative to the touched
                // view.
                int action = motionEvent.getAction();
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();

                // A touch down inside the shown popup schedules the delayed task
                if (action == 0) {
                    PopupList popupList = (PopupList) target;
                    PopupWindow popup = popupList.popup;
                    // The bounds check compares view-relative coordinates against the popup's
                    // size.
                    if ((popup != null) && (popup.isShowing()) && (x >= 0) && (x < popup.getWidth()) && (y >= 0) && (y < popup.getHeight())) {
                        popupList.handler.postDelayed(popupList.hideTask, 250L);
                        // Returning false lets the touch continue to the view's own handling.
                        return false;
                    }
                }
                // A release within 250 ms of the press removes hideTask before it runs.
                if (action == 1) {
                    PopupList popupList = (PopupList) target;
                    popupList.handler.removeCallbacks(popupList.hideTask);
                }
                break;
            case 1:
                // Events are dropped while p is null.
                if (((zzs) target).p != null) {
                    ImpressionTracker tracker = ((zzs) target).p;
                    tracker.listener.zzk(motionEvent);
                }
                break;
            default:
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    ((ClickAction) target).perform();
                }
                // Returning true consumes every event for this kind, including ACTION_DOWN, so the
                // view's default touch handling never sees them.
                return true;
        }
        return false;
    }
}
