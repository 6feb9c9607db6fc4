package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A view's background tint (API 21 and up).
 */
public final class BackgroundTintCompat {
    private BackgroundTintCompat() {
    }

    public static ColorStateList getTintList(View view) {
        return ViewCompat.getBackgroundTintList(view);
    }

    public static PorterDuff.Mode getTintMode(View view) {
        return ViewCompat.getBackgroundTintMode(view);
    }

    public static void setTintMode(View view, PorterDuff.Mode mode) {
        ViewCompat.setBackgroundTintMode(view, mode);
    }
}
