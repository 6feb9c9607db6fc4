/*
 * Animator listener whose behaviour depends on kind. Kind 0 forwards start, end and cancel to the
 * ViewPropertyAnimatorListener held in second, passing the stored view. Any other kind leaves
 * start and cancel to the default handling. On end it sets the AnimationState target's fraction to
 * 1 and resets the view through ViewAnimations.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Listener for animation effects on views, double-functioned.
 */
public final class AnimationEndHandler extends AnimatorListenerAdapter {

	/**
	 * 0 selects forwarding to a ViewPropertyAnimatorListener; every other value selects the
	 * AnimationState path, so second must hold the matching type or the casts fail.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object view;

	/**
	 * The argument named view is stored in first, while element becomes the view passed to the
	 * callbacks and to ViewAnimations.reset.
	 */
	public AnimationEndHandler(final Object view, final Object listener, final Object element, int modus) {
		kind = modus;
		first = view;
		second = listener;
		this.view = element;
	}

	@Override
	public void onAnimationCancel(final Animator animation) {
		switch (kind) {
			case 0:
				((ViewPropertyAnimatorListener) second).onAnimationCancel((View) view);
				break;
			default:
				super.onAnimationCancel(animation);
		}
	}

	@Override
	public void onAnimationEnd(final Animator animation) {
		switch (kind) {
			case 0:
				((ViewPropertyAnimatorListener) second).onAnimationEnd((View) view);
				break;
			default:
				final AnimationState item = (AnimationState) second;
				// Forcing the fraction to 1 before the reset leaves the target at its final state
				// even if the animation stopped early.
				item.target.setFraction(1.0f);
				ViewAnimations.reset((View) view);
		}
	}

	@Override
	public void onAnimationStart(final Animator animation) {
		switch (kind) {
			case 0:
				((ViewPropertyAnimatorListener) second).onAnimationStart((View) view);
				break;
			default:
				super.onAnimationStart(animation);
		}
	}
}
