/*
 * Drives a clear-text end icon on a text input layout. The icon shows only while the field or the
 * icon has focus and the text is non-empty, and it fades and scales in or out. Durations and
 * interpolators are read from theme attributes at construction. initAnimators must run before
 * animateEndIconVisibility, which uses animatorSet and valueAnimator without null checks.
 * initialize and onFocusChanged route changes through those animators, while setEditText sets
 * visibility directly.
 */
package app.core;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import at.mivania.android.gasstations.R;

public final class ClearTextEndIconDelegate extends EndIconBehavior {
    public final ActionClickListener clickListener = new ActionClickListener(7, this);
    public final EndIconFocusListener focusChangeListener = new EndIconFocusListener(this, 0);
    public final int shortAnimationDuration;
    public final int mediumAnimationDuration;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;

    public EditText editText;
    public AnimatorSet animatorSet;
    public ValueAnimator valueAnimator;

    public ClearTextEndIconDelegate(TextInputDelegate
                                                 textInputLayout) {
        super(textInputLayout);
        // The short duration drives both fade animators, and the medium duration drives the scale
        // animator.
        shortAnimationDuration = SystemAccessor.getResourceValue(textInputLayout.getContext(), R.attr.motionDurationShort3, 100);
        mediumAnimationDuration =
                SystemAccessor.getResourceValue(textInputLayout.getContext(), R.attr.motionDurationShort3, 150);
        linearInterpolator = SystemAccessor.getInterpolator(
                textInputLayout.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR);
        emphasizedInterpolator = SystemAccessor.getInterpolator(
                textInputLayout.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EMPHASIZED);
    }

    @Override
    public final void initialize() {
        // When suffix text is present this returns without touching the icon. Otherwise the icon
        // is animated to match the current focus and text.
        if (endLayout.suffixText != null) {
            return;
        }

        animateEndIconVisibility(shouldShowEndIcon());
    }

    @Override
    public final int getEndIconContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final int getEndIconDrawableRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final View.OnFocusChangeListener getEndIconFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getEndIconClickListener() {
        return clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return focusChangeListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;

        // Visibility is set immediately here, without the animators, so attaching a field plays no
        // animation.
        inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onFocusChanged(boolean hasFocus) {
        // Focus changes are handled here only when suffix text is set; initialize covers the
        // opposite case.
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIconVisibility(hasFocus);
    }

    @Override
    public final void initAnimators() {
        // The show animation scales from 0.8 to 1 on the emphasized curve while alpha goes from 0
        // to 1 linearly, both played together.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(mediumAnimationDuration);
        scaleAnimator.addUpdateListener(new EndIconUpdateListener(this, 0));

        ValueAnimator alphaAnimator = ValueAnimator.ofFloat(0f, 1f);
        alphaAnimator.setInterpolator(linearInterpolator);
        alphaAnimator.setDuration(shortAnimationDuration);
        alphaAnimator.addUpdateListener(new EndIconUpdateListener(this, 1));

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, alphaAnimator);
        animatorSet.addListener(new EndIconAnimatorListener(this, 0));

        // The hide animation fades alpha from 1 to 0 and reuses the same alpha update mode (1) as
        // the show set.
        valueAnimator = ValueAnimator.ofFloat(1f, 0f);
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.setDuration(shortAnimationDuration);
        valueAnimator.addUpdateListener(new EndIconUpdateListener(this, 1));

        valueAnimator.addListener(new EndIconAnimatorListener(this, 1));
    }

    @Override
    public final void onPostLayout() {
        if (editText != null) {
            editText.post(new TaskRunnable2(26, this));
        }
    }

    public final void animateEndIconVisibility(boolean isVisible) {
        // True when the icon's current visibility already equals the target. In that case the
        // animation is started and ended at once, so it jumps to its final frame and its end
        // listener still fires.
        boolean wasVisible = endLayout.isEndIconVisible() == isVisible;

        // A show request is ignored while the show set is already running. A hide request always
        // cancels the show set and restarts the fade-out.
        if (isVisible && !animatorSet.isRunning()) {
            valueAnimator.cancel();
            animatorSet.start();
            if (wasVisible) {
                animatorSet.end();
            }
        } else if (!isVisible) {
            animatorSet.cancel();
            valueAnimator.start();
            if (wasVisible) {
                valueAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        // Example: a focused field with text "a" shows the icon. Empty text, or no focus on either
        // view, hides it. Before setEditText is called the icon is always hidden.
        return editText != null
                && (editText.hasFocus() || endIconView.hasFocus())
                && editText.getText().length() > 0;
    }
}
