package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

/** Stand-in for androidx.core's ViewPropertyAnimatorCompat, whose view reference is private: drives the view's own animator. */
public final class AnimatorTarget {
    public final WeakReference<View> viewRef;

    public AnimatorTarget(View view) {
        viewRef = new WeakReference<>(view);
    }

    public AnimatorTarget alpha(float value) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
        return this;
    }

    public AnimatorTarget setDuration(long duration) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
        return this;
    }

    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** A null listener detaches the current one. */
    public AnimatorTarget setListener(final ViewPropertyAnimatorListener listener) {
        final View view = viewRef.get();
        if (view == null) {
            return this;
        }
        if (listener == null) {
            view.animate().setListener(null);
            return this;
        }
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }
}
