package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The rows of a popup list and their groups. Rows added while currentGroup is set join it.
 */
public abstract class PopupBase {
    public final ArrayList items = new ArrayList();
    /** Group id (Long) to its group. */
    public final HashMap groups = new HashMap();
    public PopupGroup currentGroup;

    public PopupBase(Context context) {
    }

    public PopupGroup getGroup(int id) {
        return (PopupGroup) groups.get((long) id);
    }

    /** Adds a row; an empty title makes a divider. */
    public PopupItem addEntry(String title, Drawable icon, Object action) {
        PopupItem item = new PopupItem(title, icon, action, -1L, title);
        items.add(item);
        if (currentGroup != null) {
            item.group = currentGroup;
            currentGroup.items.add(item);
        }
        return item;
    }
}
