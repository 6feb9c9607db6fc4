package app.core;

import android.graphics.drawable.Drawable;

/** Stand-in for an obfuscated library class whose drawable u TaskRunnable2 kind 24 jumps to its current state. */
public final class rs0 {
    public Drawable u;

    public rs0(Drawable u) {
        this.u = u;
    }
}
