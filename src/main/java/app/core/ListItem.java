package app.core;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

/**
 * A row of the station details: a title with its text and an optional icon (a drawable or a
 * resource), or a ready view. type marks special rows (1 source, 7 contact); fullWidth rows span
 * all columns.
 */
public class ListItem {
    private static final AtomicLong IDS = new AtomicLong(1);

    public final long id = IDS.getAndIncrement();
    public final String title;
    public final CharSequence value;
    public final Drawable icon;
    public final int iconRes;
    public View view;
    public boolean fullWidth;
    public int type;

    public ListItem(String title, CharSequence value, Drawable icon) {
        this.title = title;
        this.value = value;
        this.icon = icon;
        this.iconRes = 0;
    }

    public ListItem(String title, CharSequence value, int iconRes) {
        this.title = title;
        this.value = value;
        this.icon = null;
        this.iconRes = iconRes;
    }

    public ListItem(View view) {
        this.title = null;
        this.value = null;
        this.icon = null;
        this.iconRes = 0;
        this.view = view;
    }
}
