package app.core;

import android.graphics.drawable.Drawable;

/**
 * Drawable repairs AppCompat applies before showing a drawable. The platforms this app runs on
 * (API 21 and up) need none; the drawable's state is refreshed so it draws as its view is.
 */
public final class DrawableSupport {
    private DrawableSupport() {
    }

    public static void fixDrawable(Drawable drawable) {
        if (drawable.isStateful()) {
            drawable.setState(drawable.getState());
        }
    }
}
