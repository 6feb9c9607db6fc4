package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.DrawableCompat;

import at.mivania.android.gasstations.R;

/**
 * Loads drawables (vector ones too) and the theme colours used to tint them.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** A station icon as the marker image of the Google map. */
    public static com.google.android.gms.maps.model.BitmapDescriptor toDescriptor(Drawable icon) {
        return com.google.android.gms.maps.model.BitmapDescriptor.fromDrawable(icon);
    }

    public static Drawable load(Context context, int resId) {
        return getDrawable(context, resId);
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return getDrawable(context, resId);
    }

    /**
     * A private copy of the drawable tinted with the colour, so other users of the resource keep
     * theirs.
     */
    public static Drawable getTintedDrawable(Context context, int resId, int color) {
        Drawable drawable = DrawableCompat.wrap(getDrawable(context, resId).mutate());
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }

    /**
     * The context the action bar inflates its views with (its theme may differ from the
     * activity's), or the context itself.
     */
    public static Context getThemedContext(Context context) {
        if (context instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) context).getSupportActionBar();
            if (bar != null) {
                return bar.getThemedContext();
            }
        }
        return context;
    }

    /**
     * The colour of toolbar icons: the theme's primary text colour, black on light and white on
     * dark themes when the theme has none.
     */
    public static int getIconTint(Context context) {
        Integer color = resolveColor(context, android.R.attr.textColorPrimary);
        if (color != null) {
            return color;
        }
        return DeviceCheck.isLightTheme(context) ? Color.BLACK : Color.WHITE;
    }

    public static int getAccentColor(Context context) {
        Integer color = resolveColor(context, R.attr.colorAccent);
        return color != null ? color : 0xFFFF8000;
    }

    /**
     * The colour a theme attribute gives, following colour state lists to their default colour;
     * null when the theme does not set it.
     */
    public static Integer resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return null;
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        if (value.resourceId != 0) {
            try {
                return AppCompatResources.getColorStateList(context, value.resourceId).getDefaultColor();
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Styles a settings header: bold, larger when asked, in the accent colour, on a faint band
     * (the menu moves the band onto the header's whole row).
     */
    public static void applyHeaderStyle(android.widget.TextView textView, boolean bold, boolean large) {
        Context context = textView.getContext();
        if (bold) {
            textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        }
        if (large) {
            textView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, 18.0f);
        }
        textView.setTextColor(getAccentColor(context));
        textView.setBackground(new android.graphics.drawable.ColorDrawable(0x20808080));
    }

    /**
     * Puts a map around the shown station, with its marker, into the details' map frame (the
     * container's first child, tagged with the station by ViewProvider): TaskRunnable's map steps
     * attach it (kind 13), and once the map is ready (the Google map takes no marker before) select
     * the station and zoom to it (kind 12). Without a map backend the frame stays empty.
     */
    public static void setupMapFrame(Recreatable activity, FrameLayout container) {
        ViewGroup mapFrame = (ViewGroup) container.getChildAt(0);
        final Entry station = (Entry) mapFrame.getTag();
        try {
            final MapPopupController[] controller = new MapPopupController[1];
            BaseMapDelegate map = MapStyleMode.getInstance().createMap(activity,
                    () -> new TaskRunnable(controller[0], 12, station).run(), NO_ACTION, null);
            controller[0] = new MapPopupController(map, mapFrame);
            new TaskRunnable(controller[0], 13, activity).run();
            Object presenter = MapRegistry.getInstance().presenters.get(station.getKey());
            if (presenter instanceof ViewProvider) {
                ((ViewProvider) presenter).mapLoaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static final Runnable NO_ACTION = new Runnable() {
        @Override
        public void run() {
        }
    };
}
