package app.core;

import android.animation.ValueAnimator;

/** Stand-in for material's end-icon animator updates: kind 0 scales the icon, kind 1 fades it. */
public final class EndIconUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final EndIconBehavior delegate;
    public final int kind;

    public EndIconUpdateListener(EndIconBehavior delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        if (kind == 0) {
            delegate.endIconView.setScaleX(value);
            delegate.endIconView.setScaleY(value);
        } else {
            delegate.endIconView.setAlpha(value);
        }
    }
}
