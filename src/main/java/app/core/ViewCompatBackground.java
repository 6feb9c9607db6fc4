package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Sets a view's background again (API 21 loses the tint state otherwise).
 */
public final class ViewCompatBackground {
    private ViewCompatBackground() {
    }

    public static void applyBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
