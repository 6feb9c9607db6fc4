/*
 * Serves several unrelated animations with one listener class. The kind, fixed at construction,
 * decides how the target is cast and updated on start, end and cancel. Kinds a method does not
 * match fall through to the adapter's empty handler, except in onAnimationEnd, whose default case
 * casts the target to ExpandableTransformationBehavior. The target's type must match its kind, or
 * the cast throws ClassCastException.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.util.ArrayList;

public final class SwitchAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public SwitchAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // Kinds 0 and 3 get the same cleanup on cancel as on end, so layout state and enabled
        // flags are restored even when an animation is cut short.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.I = null;
                layout.s = false;
                break;
            case 3:
                zzr zzr = (zzr) target;
                zzr.setEnabled(true);
                zzr.i.setEnabled(true);
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.I = null;
                layout.s = false;
                break;
            // Removing this listener after finish stops a reused animator from finishing the
            // transition again.
            case 1:
                AnimatedTransition transition = (AnimatedTransition) target;
                transition.finish();
                animation.removeListener(this);
                break;
            case 2:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) target;
                // The callbacks are copied first, so a callback that changes the list cannot
                // disturb the loop.
                ArrayList arrayList = new ArrayList(drawable.animationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    // At the end, each button that has a tint gets its full state list back;
                    // buttons without one are skipped.
                    ColorStateList colorStateList = ((LazyHolder) arrayList.get(i)).owner.buttonTint;
                    if (colorStateList != null) {
                        DrawableLoader.setTintList(drawable, colorStateList);
                    }
                }
                break;
            case 3:
                zzr zzr = (zzr) target;
                zzr.setEnabled(true);
                zzr.i.setEnabled(true);
                break;
            case 4:
                HideBottomViewOnScrollBehavior hideBottomViewOnScrollBehavior = (HideBottomViewOnScrollBehavior) target;
                hideBottomViewOnScrollBehavior.h = null;
                break;
            case 6:
                ViewHelpers.ensureNull(target);
                throw null;
            case 7:
                // Kind 7 repeats: each end prepares the spinner and starts its animator again.
                SpinnerView spinnerView = (SpinnerView) target;
                spinnerView.prepareAnimation();
                spinnerView.animator.start();
                break;
            default:
                // Kind 5 and any unlisted kind land here, where getClass does nothing more than
                // force a null check on the target.
                ExpandableTransformationBehavior expandableTransformationBehavior = (ExpandableTransformationBehavior) target;
                expandableTransformationBehavior.getClass();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // At start the drawable gets one fixed color, resolved for the button's current
            // drawable state with the default color as fallback; the end handler then restores the
            // state list.
            case 2:
                AnimatedIconDrawable drawable = (AnimatedIconDrawable) target;
                ArrayList arrayList = new ArrayList(drawable.animationCallbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintedButton button = ((LazyHolder) arrayList.get(i)).owner;
                    ColorStateList colorStateList = button.buttonTint;
                    if (colorStateList != null) {
                        DrawableLoader.setTint(drawable, colorStateList.getColorForState(button.drawableState, colorStateList.getDefaultColor()));
                    }
                }
                break;
            case 3:
                // Kind 3 disables the target and its i while the animation runs; end and cancel
                // enable both again.
                zzr zzr = (zzr) target;
                zzr.setEnabled(false);
                zzr.i.setEnabled(false);
                break;
            case 6:
                ViewHelpers.ensureNull(target);
                throw null;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
