package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import at.mivania.android.gasstations.R;

/**
 * Static checks of the device and the current theme that the screens use to pick widgets and
 * colours, plus the small dialogs and error messages they show.
 */
public final class DeviceCheck {
    private DeviceCheck() {
    }

    /**
     * Reads the theme's isLightTheme flag (set by the AppCompat light themes); a theme without it
     * follows the configuration's night bit.
     */
    public static boolean isLightTheme(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.isLightTheme, value, true)) {
            return value.data != 0;
        }
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isDarkTheme(Context context) {
        return !isLightTheme(context);
    }

    public static boolean isDarkMode(Context context) {
        return !isLightTheme(context);
    }

    public static boolean useLightColors(Context context) {
        return isLightTheme(context);
    }

    /**
     * AppCompat themes define colorPrimary; the platform themes do not.
     */
    public static boolean usesAppCompat(Context context) {
        return context.getTheme().resolveAttribute(R.attr.colorPrimary, new TypedValue(), true);
    }

    public static boolean useCompatWidgets(Context context) {
        return usesAppCompat(context);
    }

    /**
     * Material widgets (TextInputLayout...) need a theme that defines the Material colours.
     */
    public static boolean useMaterial(Context context) {
        return context.getTheme().resolveAttribute(R.attr.colorSecondary, new TypedValue(), true);
    }

    public static boolean isLargeScreen(Context context) {
        return DisplayUtils.isLargeScreen(context);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /**
     * The main screen shows the fuel selector as a side menu page on every screen size: the page
     * is where its menu entries (favorites, finder help, settings, about, share) are offered.
     */
    public static boolean useMenuPager(Context context) {
        return true;
    }

    /**
     * The text with the icon in front of it; without an icon the text alone.
     */
    public static CharSequence withIcon(Drawable icon, CharSequence text) {
        if (icon == null) {
            return text;
        }
        return withLeadingIcon(icon, String.valueOf(text));
    }

    public static CharSequence withLeadingIcon(Drawable icon, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder("  ").append(text);
        if (icon.getBounds().isEmpty()) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        builder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Asks for confirmation; OK runs the action.
     */
    public static void showDialog(Context context, String title, Runnable action) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Shows the error's message, or its class name when it has none.
     */
    public static void showError(Context context, Throwable error) {
        String message = error.getLocalizedMessage();
        if (message == null || message.isEmpty()) {
            message = error.getClass().getSimpleName();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void reportError(Context context, Exception error) {
        Log.e("DeviceCheck", "error", error);
        showError(context, error);
    }

    /** Where offline map files are kept: "maps" in the app's external files, else its files. */
    public static java.io.File getMapDirectory(Context context) {
        java.io.File base = context.getExternalFilesDir(null);
        java.io.File dir = new java.io.File(base != null ? base : context.getFilesDir(), "maps");
        dir.mkdirs();
        return dir;
    }

    /** The offline map files (*.map) that were downloaded or imported, by name. */
    public static java.util.ArrayList<java.io.File> listArchiveFiles(Context context) {
        java.util.ArrayList<java.io.File> files = new java.util.ArrayList<>();
        java.io.File[] found = getMapDirectory(context).listFiles();
        if (found != null) {
            for (java.io.File file : found) {
                if (file.isFile() && file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".map")) {
                    files.add(file);
                }
            }
        }
        java.util.Collections.sort(files);
        return files;
    }
}
