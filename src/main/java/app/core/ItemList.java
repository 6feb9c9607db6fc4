/*
 * Holds a list of IconLabel entries with a count and a flag, bound to a context, and switches the
 * selection state of one entry's label.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items;
    public int count;
    public boolean enabled;
    public final Context context;

    public ItemList(Context context, int mode) {
        // Mode 1 keeps the application context rather than the given one; any other mode stores
        // the context as passed.
        if (mode == 1) {
            items = new ArrayList();
            count = 0;
            this.context = context.getApplicationContext();
        } else {
            items = new ArrayList();
            count = 0;
            enabled = false;
            this.context = context;
        }
    }

    public final void setItemSelected(int index, boolean selected) {
        // Negative indexes and indexes at or past the end are ignored; entries must be IconLabel.
        if (index >= 0) {
            ArrayList items = this.items;
            if (index < items.size()) {
                HashUtil.setSelected(((IconLabel) items.get(index)).label, selected, false);
            }
        }
    }
}
