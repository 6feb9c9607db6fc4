package app.core;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Stand-in for the proxy listener of appcompat's ViewPropertyAnimatorCompatSet. It only keeps the
 * set: nothing in this app sets a listener on the set, so there is no one to report to.
 */
public final class UpdateListener implements ViewPropertyAnimatorListener {
    public final Object set;

    public UpdateListener(Object set) {
        this.set = set;
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
