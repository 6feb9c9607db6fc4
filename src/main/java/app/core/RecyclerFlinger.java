/*
 * Runs one animation frame at a time of a fling or smooth scroll on a RecyclerView, driven by an
 * OverScroller that fling and smoothScrollBy both start at (0, 0). Each starter resets lastX and
 * lastY, starts the scroller and posts run. Each run turns the scroller's movement since the
 * previous frame into a delta, passes it through the RecyclerView's helpers, and either posts
 * itself again or ends by setting scroll state 0. isRunning and rePost make a postOnAnimation call
 * made during run wait until run ends.
 */
package app.core;

import android.os.Build;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecyclerFlinger implements Runnable {
    public final RecyclerView recyclerView;
    public OverScroller scroller;
    /**
     * The interpolator the current scroller was built with, compared by reference to decide when a
     * new scroller is needed.
     */
    public Interpolator interpolator = RecyclerView.R0;
    public int lastX;
    public int lastY;
    /**
     * True only while run is executing.
     */
    public boolean isRunning = false;
    /**
     * Set by postOnAnimation during run, so run reposts itself at its end instead of stopping.
     */
    public boolean rePost = false;

    public RecyclerFlinger(RecyclerView rv) {
        recyclerView = rv;
        scroller = new OverScroller(rv.getContext(), RecyclerView.R0);
    }

    @Override
    public final void run() {
        // With v null, stops the scroller and drops any queued run without changing the scroll
        // state.
        if (recyclerView.v == null) {
            recyclerView.removeCallbacks(this);
            scroller.abortAnimation();
            return;
        }
        rePost = false;
        isRunning = true;
        recyclerView.p();
        OverScroller overScroller = scroller;
        if (overScroller.computeScrollOffset()) {
            final RecyclerView recyclerView2 = recyclerView;
            int cx = overScroller.getCurrX();
            int cy = overScroller.getCurrY();
            // Scroller positions count from 0, so each step is the change since the last frame;
            // currX 40 and then 70 gives dx 40 and then 30.
            int dx = cx - lastX;
            int dy = cy - lastY;
            lastX = cx;
            lastY = cy;
            int overscrollX = RecyclerView.o(
                dx, recyclerView2.Q, recyclerView2.S, recyclerView2.getWidth());
            int overscrollY = RecyclerView.o(
                dy, recyclerView2.R, recyclerView2.T, recyclerView2.getHeight());
            // scrollConsumed, iArr3 and nestedConsumed are all the same B0 array, reused by every
            // call that writes into it.
            final int[] scrollConsumed = recyclerView2.B0;
            scrollConsumed[0] = 0;
            scrollConsumed[1] = 0;
            boolean u = recyclerView2.v(overscrollX, overscrollY, 1, scrollConsumed, null);
            final int[] iArr3 = recyclerView2.B0;
            // Subtracts what v wrote into B0 only when v returns true.
            if (u) {
                overscrollX -= iArr3[0];
                overscrollY -= iArr3[1];
            }
            if (recyclerView2.getOverScrollMode() != 2) {
                recyclerView2.n(overscrollX, overscrollY);
            }
            int consumedX;
            int consumedY;
            if (recyclerView2.u != null) {
                iArr3[0] = 0;
                iArr3[1] = 0;
                recyclerView2.f0(overscrollX, overscrollY, iArr3);
                consumedX = iArr3[0];
                consumedY = iArr3[1];
                overscrollX -= consumedX;
                overscrollY -= consumedY;
                SmoothScrollAction action = recyclerView2.v.e;
                // A running action that isn't pending is stopped when there are no items;
                // otherwise its target is clamped to the last item, so 10 items and target 12 give
                // 9.
                if (action != null && !action.pending && action.running) {
                    int itemCount = recyclerView2.p0.b();
                    if (itemCount == 0) {
                        action.stop();
                    } else if (action.targetPosition >= itemCount) {
                        action.targetPosition = itemCount - 1;
                        action.onScrolled(consumedX, consumedY);
                    } else {
                        action.onScrolled(consumedX, consumedY);
                    }
                }
            } else {
                consumedY = 0;
                consumedX = 0;
            }
            if (!recyclerView2.x.isEmpty()) {
                recyclerView2.invalidate();
            }
            final int[] nestedConsumed = recyclerView2.B0;
            nestedConsumed[0] = 0;
            nestedConsumed[1] = 0;
            recyclerView2.w(consumedX, consumedY, overscrollX, overscrollY, null, 1, nestedConsumed);
            // B0 now holds what w wrote, so the remaining amounts are what is left after w.
            int remainingX = overscrollX - iArr3[0];
            int remainingY = overscrollY - iArr3[1];
            if (!(consumedX == 0 && consumedY == 0)) {
                recyclerView2.x(consumedX, consumedY);
            }
            if (!RecyclerView.d(recyclerView2)) {
                recyclerView2.invalidate();
            }
            boolean finishedX = overScroller.getCurrX() == overScroller.getFinalX();
            boolean finishedY = overScroller.getCurrY() == overScroller.getFinalY();
            // Done when the scroller has finished, or each axis is at its end or blocked
            boolean doneScrolling = !((!overScroller.isFinished()) && (!finishedX && remainingX == 0 || !finishedY && remainingY == 0));
            SmoothScrollAction smoothAction = recyclerView2.v.e;
            boolean pendingAction = smoothAction != null && smoothAction.pending;
            // Ending also requires that no action is pending. Otherwise run is posted again and
            // prefetch is scheduled with this frame's consumed amounts.
            if (!pendingAction && doneScrolling) {
                if (recyclerView2.getOverScrollMode() != 2) {
                    // The same speed goes to each axis that has leftover movement, signed by its
                    // direction. With remainingX -15 and speed 800, velocityX is -800, so z() runs
                    // and Q absorbs 800 if it has finished.
                    int velocity = (int) overScroller.getCurrVelocity();
                    int velocityX = 0;
                    if (remainingX < 0) {
                        velocityX = -velocity;
                    } else if (remainingX > 0) {
                        velocityX = velocity;
                    }
                    int velocityY = 0;
                    if (remainingY < 0) {
                        velocityY = -velocity;
                    } else if (remainingY > 0) {
                        velocityY = velocity;
                    }
                    if (velocityX < 0) {
                        recyclerView2.z();
                        if (recyclerView2.Q.isFinished()) {
                            recyclerView2.Q.onAbsorb(-velocityX);
                        }
                    } else if (velocityX > 0) {
                        recyclerView2.A();
                        if (recyclerView2.S.isFinished()) {
                            recyclerView2.S.onAbsorb(velocityX);
                        }
                    }
                    if (velocityY < 0) {
                        recyclerView2.B();
                        if (recyclerView2.R.isFinished()) {
                            recyclerView2.R.onAbsorb(-velocityY);
                        }
                    } else if (velocityY > 0) {
                        recyclerView2.y();
                        if (recyclerView2.T.isFinished()) {
                            recyclerView2.T.onAbsorb(velocityY);
                        }
                    }
                    if ((velocityX != 0) || (velocityY != 0)) {
                        WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                        ViewAnimationCompat.postInvalidateOnAnimation(recyclerView2);
                    }
                }
                // When P0 is set, fills o0's positions with -1 and resets its count to 0.
                if (RecyclerView.P0) {
                    final PrefetchRegistry o0 = recyclerView2.o0;
                    final int[] iArr4 = o0.positions;
                    if (iArr4 != null) {
                        Arrays.fill(iArr4, -1);
                    }
                    o0.count = 0;
                }
            } else {
                postOnAnimation();
                PrefetchScheduler scheduler = recyclerView2.n0;
                if (scheduler != null) {
                    scheduler.schedule(recyclerView2, consumedX, consumedY);
                }
            }
        }
        // A pending action gets onScrolled(0, 0) on every run, even after the scroller stops.
        SmoothScrollAction action3 = recyclerView.v.e;
        if ((action3 != null && action3.pending)) {
            action3.onScrolled(0, 0);
        }
        isRunning = false;
        // A repost requested during this run wins over stopping; otherwise the scroll state goes
        // to 0 and m0(1) is called.
        if (rePost) {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap = ViewCompatCache.viewMap;
            ViewAnimationCompat.postOnAnimation(recyclerView, this);
        } else {
            recyclerView.setScrollState(0);
            recyclerView.m0(1);
        }
    }

    /**
     * Drops any custom interpolator left by an earlier smooth scroll, rebuilding the scroller with
     * R0; the bounds stay open on both axes.
     */
    public final void fling(int velocityX, int velocityY) {
        recyclerView.setScrollState(2);
        lastY = lastX = 0;
        if (interpolator != RecyclerView.R0) {
            interpolator = RecyclerView.R0;
            scroller = new OverScroller(recyclerView.getContext(), RecyclerView.R0);
        }
        scroller.fling(0, 0, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        postOnAnimation();
    }

    public final void smoothScrollBy(int dx, int dy, int duration, Interpolator interpolator) {
        // Integer.MIN_VALUE asks for a computed duration from the larger axis (vertical on a tie):
        // (distance / view size + 1) * 300 ms, capped at 2000. dy 600 in a 1200 px tall view gives
        // 450. A zero-size view with movement hits the cap, and with no movement the NaN casts to
        // 0.
        if (duration == Integer.MIN_VALUE) {
            int h = Math.abs(dx);
            int v  = Math.abs(dy);
            boolean hor = h > v;
            int absDelta = hor ? h : v;
            int containerSize = hor ? recyclerView.getWidth() : recyclerView.getHeight();
            float delta = (float) absDelta / containerSize;
            duration = (int) ((delta + 1) * 300);
            duration = Math.min(duration, 2000);
        }
        // Null means R0. A different interpolator replaces the scroller, discarding the old
        // scroller's state.
        if (interpolator == null) {
            interpolator = RecyclerView.R0;
        }
        if (this.interpolator != interpolator) {
            this.interpolator = interpolator;
            scroller = new OverScroller(recyclerView.getContext(), interpolator);
        }
        lastX = lastY = 0;
        recyclerView.setScrollState(2);
        scroller.startScroll(0, 0, dx, dy, duration);
        if (Build.VERSION.SDK_INT < 23) {
            scroller.computeScrollOffset();
        }
        postOnAnimation();
    }

    /**
     * Inside run this only sets rePost, because run removes and posts itself at its end; outside
     * run it replaces any queued run with a fresh post.
     */
    public final void postOnAnimation() {
        if (isRunning) {
            rePost = true;
        } else {
            recyclerView.removeCallbacks(this);
            WeakHashMap weakHashMap = ViewCompatCache.viewMap;
            ViewAnimationCompat.postOnAnimation(recyclerView, this);
        }
    }
}
