package app.core;

import android.graphics.drawable.Drawable;

/**
 * One entry of a SpritView: id, title (any object, shown by toString) and an optional icon, given
 * as a drawable or a resource id.
 */
public final class MenuItemData {
    public final long id;
    public final Object title;
    public Drawable icon;
    public int iconRes;

    public MenuItemData(long id, Object title) {
        this.id = id;
        this.title = title;
    }

    /** An entry with id 0 and an icon drawable (ObjectHolder's tabs). */
    public MenuItemData(Object title, Drawable icon) {
        this(0L, title);
        this.icon = icon;
    }

    public MenuItemData(long id, Object title, int iconRes) {
        this(id, title);
        this.iconRes = iconRes;
    }
}
