package app.core;

import android.graphics.drawable.Drawable;

/**
 * A row of a ListPopupView. An empty title makes a divider. action runs when the row is chosen
 * (a Runnable); entries of a group can be selected.
 */
public final class PopupItem {
    public final String title;
    public final Drawable icon;
    public final Object action;
    public final long id;
    public final Object value;
    public PopupGroup group;
    public boolean selected;

    public PopupItem(String title, Drawable icon, Object action, long id, Object value) {
        this.title = title;
        this.icon = icon;
        this.action = action;
        this.id = id;
        this.value = value;
    }
}
