/*
 * Runs one of three deferred jobs against a TransientBar, chosen by the action code given at
 * construction. Code 0 enlarges the bar's bottom margin when too little screen is left below it, 1
 * calls onReady, and any other code shows the bar with an animation. Action 0 reads the screen
 * size and the view's on-screen position, so it only gives useful numbers after the view has been
 * laid out. The show path either fades and scales the bar or slides it up from below, and listener
 * objects report progress and completion back to the owner.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public final class DelayedViewTask implements Runnable {
    public final int action;
    public final TransientBar owner;

    public DelayedViewTask(TransientBar owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        TransientBar target = this.owner;
        switch (action) {
            case 0 -> {
                if (target.view != null) {
                    Context context = target.context;
                    if (context != null) {
                        int style = BarDefaults.style;
                        WindowManager wm = (WindowManager) context.getSystemService("window");
                        Rect bounds;
                        // Screen bounds come from the current window metrics on API 30 and later,
                        // and from the display's real size before that.
                        if (Build.VERSION.SDK_INT >= 30) {
                            bounds = wm.getCurrentWindowMetrics().getBounds();
                        } else {
                            Display display = wm.getDefaultDisplay();
                            Point point = new Point();
                            display.getRealSize(point);
                            Rect rect = new Rect();
                            rect.right = point.x;
                            rect.bottom = point.y;
                            bounds = rect;
                        }
                        int screenHeight = bounds.height();
                        int[] location = new int[2];
                        View view = target.view;
                        view.getLocationOnScreen(location);
                        int viewBottom = view.getHeight() + location[1];
                        // This is the space left between the view's bottom and the screen's
                        // bottom, with any translationY added back. Example: a screen height of
                        // 2000 and a view whose top is at 1800 and whose height is 150 give a
                        // bottom of 1950, so with no translation the gap is 50.
                        int gestureInset = screenHeight - viewBottom + (int) view.getTranslationY();
                        int margin = target.requiredInset;
                        // If the gap already covers requiredInset, no margin change is needed and
                        // appliedInset only records that value.
                        if (gestureInset >= margin) {
                            target.appliedInset = margin;
                        } else {
                            ViewGroup.LayoutParams lp = view.getLayoutParams();
                            // Only MarginLayoutParams carry a bottom margin; with any other params
                            // the view is left unchanged and a warning is logged.
                            if (!(lp instanceof ViewGroup.MarginLayoutParams)) {
                                Log.w(TransientBar.TAG, "Unable to apply gesture inset because layout params are not MarginLayoutParams");
                            } else {
                                int applied = target.appliedInset = target.requiredInset;
                                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) lp;
                                // Grows the margin by the shortfall. Example: a requiredInset of
                                // 80 and a gap of 50 add 30 to the existing bottomMargin.
                                params.bottomMargin = applied - gestureInset + params.bottomMargin;
                                view.requestLayout();
                            }
                        }
                    }
                }
            }
            case 1 -> target.onReady();
            default -> {
                View view = target.view;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    BarLayout sheet = target.view;
                    if (parent != null) {
                        // 0 is View.VISIBLE; the bar is made visible only when it has a parent.
                        sheet.setVisibility(0);
                    }
                    // Mode 1 runs two animators together over fadeDuration, one from 0 to 1 and
                    // one from 0.8 to 1, each feeding a BarUpdateListener. Every other mode slides
                    // the bar in.
                    if (sheet.getAnimationMode() == 1) {
                        ValueAnimator fadeAnim = ValueAnimator.ofFloat(0.0F, 1.0F);
                        fadeAnim.setInterpolator(target.fadeInterpolator);
                        fadeAnim.addUpdateListener(new BarUpdateListener(target, 0));
                        ValueAnimator scaleAnim = ValueAnimator.ofFloat(0.8F, 1.0F);
                        scaleAnim.setInterpolator(target.scaleInterpolator);
                        scaleAnim.addUpdateListener(new BarUpdateListener(target, 1));
                        AnimatorSet animSet = new AnimatorSet();
                        animSet.playTogether(fadeAnim, scaleAnim);
                        animSet.setDuration((long) target.fadeDuration);
                        animSet.addListener(new BarAnimatorListener(target, 1));
                        animSet.start();
                    } else {
                        int sheetHeight = sheet.getHeight();
                        ViewGroup.LayoutParams lp2 = sheet.getLayoutParams();
                        // The slide distance is the bar's height plus its bottom margin, so the
                        // bar starts fully below its resting place. Example: a height of 120 and a
                        // margin of 16 start it 136 pixels down.
                        int bottomMargin = lp2 instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) lp2).bottomMargin : 0;
                        // The static useOffset switch decides whether that starting position is
                        // set by offsetting the view or by setting its translationY.
                        if (TransientBar.useOffset) {
                            ViewStyleHelper.offsetVertically(sheet, sheetHeight + bottomMargin);
                        } else {
                            sheet.setTranslationY((float) (sheetHeight + bottomMargin));
                        }
                        ValueAnimator slideAnim = new ValueAnimator();
                        // The animator counts from that distance down to 0 over slideDuration, and
                        // SlideUpdateListener is given the same distance.
                        slideAnim.setIntValues(sheetHeight + bottomMargin, 0);
                        slideAnim.setInterpolator(target.slideInterpolator);
                        slideAnim.setDuration((long) target.slideDuration);
                        slideAnim.addListener(new BarAnimatorListener(target, 0));
                        slideAnim.addUpdateListener(new SlideUpdateListener(target, sheetHeight + bottomMargin));
                        slideAnim.start();
                    }
                }
            }
        }
    }
}
