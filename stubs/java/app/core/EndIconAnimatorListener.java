package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Stand-in for material's end-icon show/hide listeners: kind 0 shows the icon as it starts, kind 1 hides it at the end. */
public final class EndIconAnimatorListener extends AnimatorListenerAdapter {
    public final EndIconBehavior delegate;
    public final int kind;

    public EndIconAnimatorListener(EndIconBehavior delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 0) {
            delegate.inputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 1) {
            delegate.inputLayout.setEndIconVisible(false);
        }
    }
}
