package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * The shared tinting helper of the app's widgets (AppCompat's drawable manager).
 */
public final class DrawableTinter {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    private static DrawableTinter instance;

    public final DrawableManager manager = new DrawableManager();

    public static synchronized DrawableTinter get() {
        if (instance == null) {
            instance = new DrawableTinter();
        }
        return instance;
    }

    /**
     * Tints the drawable for the given state: the tint list's colour with the tint mode (default
     * SRC_IN); without a tint list the colour filter is cleared.
     */
    public static void applyTint(Drawable drawable, TintState tint, int[] state) {
        if (!tint.hasTintList && !tint.hasTintMode) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.hasTintList ? (ColorStateList) tint.tintList : null;
        PorterDuff.Mode mode = tint.hasTintMode ? (PorterDuff.Mode) tint.tintMode : DEFAULT_MODE;
        if (list == null || mode == null) {
            drawable.clearColorFilter();
            return;
        }
        drawable.setColorFilter(DrawableManager.colorFilterFor(list.getColorForState(state, 0), mode));
    }
}
