/*
 * Starts and stops an Animatable for AnimationControl, choosing the call by kind, which is fixed
 * at construction. Kind 0 goes through the Animatable interface, and every other kind goes through
 * AnimatedVectorDrawableCompat.
 */
package app.core;

import android.graphics.drawable.Animatable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimatableController extends AnimationControl {
    public final int kind;
    public final Animatable drawable;

    public AnimatableController(Animatable animatable, int kind) {
        super();
        this.kind = kind;
        this.drawable = animatable;
    }

    @Override
    public final void start() {
        int kind = this.kind;
        Animatable drawable = this.drawable;
        // Kind 0 calls the Animatable directly. Any other kind casts it to AnimatedVectorDrawableCompat, so a
        // drawable of another type throws ClassCastException.
        switch (kind) {
            case 0:
                drawable.start();
                break;
            default:
                ((AnimatedVectorDrawableCompat) drawable).start();
        }
    }

    @Override
    public final void stop() {
        int kind = this.kind;
        Animatable drawable = this.drawable;
        // Uses the same dispatch as start, so a nonzero kind needs the same drawable type here
        // too.
        switch (kind) {
            case 0:
                drawable.stop();
                break;
            default:
                ((AnimatedVectorDrawableCompat) drawable).stop();
        }
    }
}
