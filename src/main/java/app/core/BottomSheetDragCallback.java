/*
 * Turns drag-helper callbacks for a bottom sheet into state changes on the BottomSheetBehavior it
 * holds. While a drag is underway it forwards position changes as slide updates and keeps the
 * sheet moving only vertically, within the range the behavior's offsets allow. On release it picks
 * a resting state from the fling velocity and the sheet's top offset and hands it, with the
 * released view, to behavior.D. Every decision reads the behavior's current fields, so the
 * callback keeps no state of its own.
 */
package app.core;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class BottomSheetDragCallback extends MessageFormat {

    /**
     * Shared with the owning behavior; every callback reads its flags and offsets at call time
     * rather than caching them.
     */
    public final BottomSheetBehavior behavior;

    public BottomSheetDragCallback(final BottomSheetBehavior behavior) {

        this.behavior = behavior;
    }

    @Override
    public final void onDragStateChanged(final int state) {

        // 1: the drag helper is dragging a view
        if ((state == 1) && behavior.draggable) {
            // Only a real drag moves the sheet into STATE_DRAGGING, and only when the behavior
            // allows dragging; other helper states are ignored here.
            behavior.setStateInternal(BottomSheetBehavior.STATE_DRAGGING);
        }
    }

    @Override
    public final void onPositionChanged(final View draggedChild, final int dx, final int dy) {

        // Passes the vertical argument straight to dispatchOnSlide, so slide listeners follow the
        // sheet as it moves.
        behavior.dispatchOnSlide(dy);
    }

    @Override
    public final void onReleased(final View releasedChild, final float xVelocity, final float yVelocity) {

        final int currentState;
        final int stopAt;
        // A negative yVelocity is an upward fling, so the sheet never collapses or hides from this
        // branch.
        if (yVelocity < 0.0f) {
            if (behavior.fitToContents) {
                stopAt = BottomSheetBehavior.STATE_EXPANDED;
            } else {
                final int top = releasedChild.getTop();
                System.currentTimeMillis();
                // A larger top means the sheet sits lower on screen, so a sheet still below the
                // half-expanded line stops there before going fully open.
                if (top > behavior.halfExpandedOffset) {
                    stopAt = BottomSheetBehavior.STATE_HALF_EXPANDED;
                } else {
                    stopAt = BottomSheetBehavior.STATE_EXPANDED;
                }
            }
        } else if (behavior.hideable && behavior.shouldHide(releasedChild, yVelocity)) {
            // A fling that is mostly vertical and faster than the threshold hides the sheet
            // outright, whatever its position.
            if ((Math.abs(xVelocity) < Math.abs(yVelocity)) && (yVelocity > behavior.significantVelocityThreshold)) {
                stopAt = BottomSheetBehavior.STATE_HIDDEN;
            } else {

                // Hides when the top is past the midpoint between the expanded offset and the
                // parent height; with offset 0 and height 1000, a top of 600 hides and a top of
                // 400 snaps to expanded or to the nearer of expanded and half-expanded.
                stopAt = (releasedChild.getTop() > (behavior.getExpandedOffset() + behavior.parentHeight) / 2) ? BottomSheetBehavior.STATE_HIDDEN : ((behavior.fitToContents || (Math.abs(releasedChild.getTop() - behavior.getExpandedOffset()) < Math.abs(releasedChild.getTop() - behavior.halfExpandedOffset)))
                        ? BottomSheetBehavior.STATE_EXPANDED
                        : BottomSheetBehavior.STATE_HALF_EXPANDED);
            }
        } else if ((yVelocity == 0.0f) || (Math.abs(xVelocity) > Math.abs(yVelocity))) {
            final int top = releasedChild.getTop();
            if (behavior.fitToContents) {
                stopAt = ((Math.abs(top - behavior.fitToContentsOffset) < Math.abs(top - behavior.collapsedOffset)) ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
            } else if (top < behavior.halfExpandedOffset) {
                // Compares the top's distance from 0 with its distance from the collapsed offset;
                // with top 100 and collapsedOffset 800, 100 is less than 700, so the sheet
                // expands.
                stopAt = ((top < Math.abs(top - behavior.collapsedOffset)) ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HALF_EXPANDED);
            } else if (Math.abs(top - behavior.halfExpandedOffset) < Math.abs(top - behavior.collapsedOffset)) {
                stopAt = BottomSheetBehavior.STATE_HALF_EXPANDED;
            } else {
                stopAt = BottomSheetBehavior.STATE_COLLAPSED;
            }
        } else {
            // A plain downward fling lands on half-expanded when that is nearer than collapsed and
            // half-expanded is in use, otherwise it collapses.
            final int top = releasedChild.getTop();
            if (!behavior.fitToContents && (Math.abs(top - behavior.halfExpandedOffset) < Math.abs(top - behavior.collapsedOffset))) {
                stopAt = BottomSheetBehavior.STATE_HALF_EXPANDED;
            } else {
                stopAt = BottomSheetBehavior.STATE_COLLAPSED;
            }
        }

        currentState = stopAt;
        behavior.D(currentState, releasedChild, true);
    }

    @Override
    public final boolean tryCapture(final View child, final int pointerId) {

        // Refuses a new capture while a drag is already in progress or while the user is touching
        // a scrolling child.
        if (behavior.state == BottomSheetBehavior.STATE_DRAGGING) {
            return false;
        }
        if (behavior.touchingScrollingChild) {
            return false;
        }
        // An expanded sheet lets its nested scrolling child take the gesture while that child can
        // still scroll toward its top, so scrolling content is not swallowed by the sheet.
        if ((behavior.state == BottomSheetBehavior.STATE_EXPANDED) && (behavior.activePointerId == pointerId)) {
            final Reference nestedScrollingChildRef = behavior.nestedScrollingChildRef;
            final View scroll;
            if (nestedScrollingChildRef != null) {
                scroll = (View) nestedScrollingChildRef.get();
            } else {
                scroll = null;
            }
            if (scroll != null && scroll.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        // Captures only the view the behavior is attached to; a cleared or missing reference
        // captures nothing.
        return (behavior.viewRef != null) && (behavior.viewRef.get() == child);
    }

    @Override
    public final int clampHorizontal(final View child, final int left) {

        // Returning the current left pins the sheet horizontally.
        return child.getLeft();
    }

    @Override
    public final int clampVertical(final View child, final int top) {

        // Passes the proposed top to DeviceCheck.clamp together with the expanded offset and the
        // current drag range.
        return DeviceCheck.clamp(top, behavior.getExpandedOffset(), getVerticalDragRange());
    }

    @Override
    public final int getVerticalDragRange() {

        // A hideable sheet may travel the whole parent height so it can leave the screen;
        // otherwise travel stops at the collapsed offset.
        if (behavior.hideable) {
            return behavior.parentHeight;
        } else {
            return behavior.collapsedOffset;
        }
    }
}
