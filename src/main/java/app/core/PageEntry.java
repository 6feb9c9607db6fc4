package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

/**
 * A page of a MainTabs container: its view and its tab's title and icon.
 */
public final class PageEntry {
    public final ViewGroup view;
    public final String title;
    public final Drawable icon;

    public PageEntry(ViewGroup view, String title, Drawable icon) {
        this.view = view;
        this.title = title;
        this.icon = icon;
    }
}
