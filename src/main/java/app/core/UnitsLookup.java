package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: one SharedPreferences and its editor. put* only stage the value in the
 * editor; callers commit. Doubles are kept as their long bits, so no precision is lost.
 */
public class UnitsLookup {
    public static UnitsLookup instance = null;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    /** An empty name means the app's default preferences file. */
    public UnitsLookup(Context context, String name) {
        preferences = context.getSharedPreferences(name.isEmpty() ? context.getPackageName() + "_preferences" : name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static synchronized UnitsLookup getInstance() {
        if (instance == null) {
            instance = new UnitsLookup(NetworkSingleton.getInstance().getContext(), "");
        }
        return instance;
    }

    public static UnitsLookup getPreferences() {
        return getInstance();
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public final String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    /** The default comes first here, as its callers pass it. */
    public final long getLong(long defaultValue, String key) {
        return preferences.getLong(key, defaultValue);
    }

    public final double getDouble(String key, double defaultValue) {
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return Double.longBitsToDouble(preferences.getLong(key, 0L));
    }

    public final void putDouble(String key, double value) {
        editor.putLong(key, Double.doubleToRawLongBits(value));
    }

    public final void putString(String key, String value) {
        editor.putString(key, value);
    }

    /**
     * The unit chosen for the first key ("distance"), 1-based: 1 is the first unit of
     * ViewHelpers.DISTANCE_UNITS. Nothing stored gives 1.
     */
    public final int indexOf(String[] keys) {
        return preferences.getInt(keys[0], 0) + 1;
    }
}
