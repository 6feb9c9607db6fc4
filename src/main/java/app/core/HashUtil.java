package app.core;

import android.graphics.Color;
import android.view.View;

/**
 * Shared helpers under the name their callers use.
 */
public final class HashUtil {
    private HashUtil() {
    }

    /**
     * Marks a row as selected: selected state and a light highlight behind it.
     */
    public static void setSelected(View view, boolean selected, boolean animate) {
        view.setSelected(selected);
        view.setBackgroundColor(selected ? 0x40808080 : Color.TRANSPARENT);
    }
}
