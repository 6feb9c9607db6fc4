/*
 * Drives the horizontal swipe-to-dismiss gesture of a transient bar for Material's
 * SwipeDismissBehavior through ViewDragHelper callbacks. Capturing a view records the pointer and
 * the starting left edge. Every later step measures from that edge: clamping keeps the drag in the
 * allowed direction, and the position callback fades the view with distance. On release, the
 * callback decides between dismissing and snapping back, then settles the view there. Drag state
 * changes pause the bar's timeout in the shared BarQueue while the user touches it and restart it
 * once the view is idle.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragCallback {
    public final SwipeDismissBehavior swipeBehavior;
    /**
     * -1 means no pointer owns the drag; it is reset on release.
     */
    public int activePointerId = -1;
    /**
     * Left edge at capture; clamping, fading and the dismiss decision are all relative to it.
     */
    public int startLeft;

    public SwipeDismissDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        BarDismissListener listener = this.swipeBehavior.listener;
        if (listener != null) {
            TransientBar bar = listener.bar;
            if (state != 0) {
                // Dragging or settling pauses the bar's timeout.
                if (state == 1 || state == 2) {
                    BarQueue.getInstance().pauseTimeout(bar.queueCallback);
                    return;
                }
                return;
            }
            // Idle again: restart a paused timeout for the current bar.
            BarQueue queue = BarQueue.getInstance();
            QueueCallback callback = bar.queueCallback;
            // The check and reschedule happen under the queue's lock, so only the bar still
            // showing is restarted, and only if it was actually paused, which avoids scheduling a
            // second timeout.
            synchronized (queue.lock) {
                if (queue.isCurrent(callback)) {
                    BarRecord current = queue.current;
                    if (current.paused) {
                        current.paused = false;
                        queue.scheduleTimeout(current);
                    }
                }
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        // The fade starts and ends at fractions of the view width. For example, with width 200 and
        // fractions 0.1 and 0.6, the fade runs from 20 px to 120 px, and at 70 px alpha is 1 -
        // 50/100 = 0.5.
        float f = width * swipeDismissBehavior.alphaStartSwipeDistance;
        float width2 = child.getWidth() * swipeDismissBehavior.alphaEndSwipeDistance;
        float abs = Math.abs(left - this.startLeft);
        if (abs <= f) {
            child.setAlpha(1.0f);
        } else if (abs >= width2) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - f) / (width2 - f))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvel, float yvel) {
        // The pointer is released first, so the next touch may capture the view.
        this.activePointerId = -1;
        int width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        boolean z = true;
        boolean dismiss;
        if (xvel != 0.0f) {
            // A fling dismisses when it points in an allowed swipe direction.
            WeakHashMap weakHashMap = ViewSupport.viewMap;
            // Layout direction 1 is right-to-left; start and end swap sides there.
            boolean z2 = LayoutDirections.getLayoutDirection(child) == 1;
            int i2 = swipeDismissBehavior.swipeDirection;
            // Direction 2 (any) dismisses on every fling; 0 (start to end) needs a rightward fling
            // in left-to-right layouts; 1 (end to start) needs the opposite.
            if (i2 == 2) {
                dismiss = true;
            } else if (i2 == 0) {
                dismiss = z2 ? xvel < 0.0f : xvel > 0.0f;
            } else if (i2 == 1) {
                dismiss = z2 ? xvel > 0.0f : xvel < 0.0f;
            } else {
                dismiss = false;
            }
        } else {
            int left = child.getLeft() - this.startLeft;
            // Without a fling, the drag distance must reach the threshold fraction of the width.
            // For example, with width 200 and threshold 0.5, a drag of 100 px or more dismisses.
            dismiss = Math.abs(left) >= Math.round(child.getWidth() * swipeDismissBehavior.dragDismissThreshold);
        }
        int left2;
        if (dismiss) {
            // A leftward fling leaves to the left. Otherwise the view leaves on the side it was
            // dragged toward, moving one full width from the start.
            left2 = xvel < 0.0f ? this.startLeft - width : child.getLeft() >= this.startLeft ? this.startLeft + width : this.startLeft - width;
        } else {
            left2 = this.startLeft;
            z = false;
        }
        // A true result means the settle animation is still running, so SettleTask keeps stepping
        // it on animation frames with the dismiss flag. A false result means the view is already
        // in place, so a dismissal is reported at once.
        if (swipeDismissBehavior.viewDragHelper.settleCapturedViewAt(left2, child.getTop())) {
            SettleTask settleTask = new SettleTask(swipeDismissBehavior, child, z);
            WeakHashMap weakHashMap2 = ViewSupport.viewMap;
            ViewAnimations.postOnAnimation(child, settleTask);
        } else if (z) {
            BarDismissListener listener = swipeDismissBehavior.listener;
            if (listener != null) {
                listener.hideAndNotify(child);
            }
        }
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int i = this.activePointerId;
        // A second pointer cannot steal a drag in progress, and the behavior may veto the view.
        return (i == -1 || i == pointerId) && this.swipeBehavior.canSwipeDismissView(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int width;
        int width2;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        boolean z2 = LayoutDirections.getLayoutDirection(child) == 1;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        int i = swipeDismissBehavior.swipeDirection;
        // Limits the horizontal movement to the allowed swipe direction.
        if (i == 0) {
            if (z2) {
                width = this.startLeft - child.getWidth();
                width2 = this.startLeft;
            } else {
                width = this.startLeft;
                width2 = child.getWidth() + width;
            }
        } else if (i != 1) {
            width = this.startLeft - child.getWidth();
            int left2 = this.startLeft;
            width2 = child.getWidth() + left2;
        } else {
            if (z2) {
                width = this.startLeft;
                width2 = child.getWidth() + width;
            } else {
                width = this.startLeft - child.getWidth();
                width2 = this.startLeft;
            }
        }
        return Math.min(Math.max(width, left), width2);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        // A nonzero horizontal range lets ViewDragHelper treat horizontal moves as drags of this
        // view.
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        this.activePointerId = activePointerId;
        this.startLeft = capturedChild.getLeft();
        ViewParent parent = capturedChild.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
            // The flag is raised only for the duration of the parent call, which marks the
            // disallow request as coming from this drag. The parent request keeps ancestors from
            // taking over the gesture.
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.requestingDisallowInterceptTouchEvent = false;
        }
    }
}
