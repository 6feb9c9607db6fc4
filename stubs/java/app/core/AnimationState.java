package app.core;

import androidx.core.view.WindowInsetsAnimationCompat;

/** Stand-in for androidx.core's insets-animation proxy state: the animation whose fraction the end listener completes. */
public final class AnimationState {
    public WindowInsetsAnimationCompat target;

    public AnimationState(WindowInsetsAnimationCompat target) {
        this.target = target;
    }
}
