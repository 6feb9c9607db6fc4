package app.core;

import android.graphics.drawable.Drawable;

/**
 * A toolbar button: its icon and its action.
 */
public final class ToolbarEntry {
    public final Drawable icon;
    public final ToolbarItem item;

    public ToolbarEntry(Drawable icon, ToolbarItem item) {
        this.icon = icon;
        this.item = item;
    }
}
