package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.HashMap;

/**
 * Loads drawables and gives AppCompat's default tint of a drawable resource (the table in
 * MainTabs(int)); colour filters are cached by colour and mode.
 */
public final class DrawableManager {
    private static final HashMap FILTERS = new HashMap();

    public final MainTabs tints = new MainTabs(0);

    public Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public ColorStateList getTintList(Context context, int resId) {
        return tints.getTintList(context, resId);
    }

    public static synchronized PorterDuffColorFilter colorFilterFor(int color, PorterDuff.Mode mode) {
        String key = color + "/" + mode;
        PorterDuffColorFilter filter = (PorterDuffColorFilter) FILTERS.get(key);
        if (filter == null) {
            filter = new PorterDuffColorFilter(color, mode);
            FILTERS.put(key, filter);
        }
        return filter;
    }
}
