package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/** Stand-in for appcompat's action-mode fade listener: the faded-out view is hidden at the end. */
public final class ActionModeEndListener implements ViewPropertyAnimatorListener {
    public final int kind;
    public final Object owner;

    public ActionModeEndListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
