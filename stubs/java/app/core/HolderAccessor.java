package app.core;

import android.graphics.drawable.Animatable2;

/** Stand-in for the platform callback that androidx's Animatable2Compat.AnimationCallback creates once and caches. */
public final class HolderAccessor extends Animatable2.AnimationCallback {
    // The compat callback this platform callback was made for.
    public final Object holder;

    public HolderAccessor(Object holder) {
        this.holder = holder;
    }
}
