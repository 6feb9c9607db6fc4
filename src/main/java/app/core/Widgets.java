package app.core;

import android.content.Context;

/**
 * Makes settings widgets.
 */
public final class Widgets {
    private Widgets() {
    }

    public static SwitchItem createSwitch(int labelRes, Context context, String key) {
        return new SwitchItem(key, context, context.getString(labelRes), null);
    }
}
