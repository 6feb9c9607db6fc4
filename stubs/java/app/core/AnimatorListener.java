package app.core;

import androidx.core.view.ViewPropertyAnimatorListener;

/** Stand-in for the listener of appcompat's ViewPropertyAnimatorCompatSet: hears when the whole set starts and ends. */
public interface AnimatorListener extends ViewPropertyAnimatorListener {
}
