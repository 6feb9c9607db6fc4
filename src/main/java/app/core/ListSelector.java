/*
 * Tracks one selected row of an ItemList shown in a ListView and tells each registered
 * ItemSelectionListener when the selection moves. The Context constructor builds the ListView, the
 * adapter and an empty listener list, all of which select needs. The no-argument constructor
 * instead leaves listView as Sentinels.NONE and listeners null.
 */
package app.core;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListSelector {
    public Object container;
    public Object anchor;
    public final Object listView;
    public Object adapter;
    public int selectedIndex;
    public ArrayList listeners;
    public boolean enabled;

    public ListSelector() {
        this.listView = Sentinels.NONE;
        this.enabled = true;
    }

    /**
     * Clears the old row before selectedIndex is overwritten, so only the new row stays marked.
     * For example, moving from 2 to 5 clears 2, marks 5, then passes 5 and item 5's itemId to each
     * listener in order.
     */
    public final void select(final int index) {
        ((ListView) this.listView).setSelection(index);
        ((ItemList) this.adapter).setItemSelected(this.selectedIndex, false);
        this.selectedIndex = index;
        ((ItemList) this.adapter).setItemSelected(index, true);
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((ItemSelectionListener) it.next()).onItemSelected(index, ((IconLabel) ((ItemList) this.adapter).items.get(index)).itemId);
        }
    }

    public ListSelector(Context context, FrameLayout frameLayout) {
        this.selectedIndex = -1;
        this.listeners = new ArrayList();
        this.enabled = false;
        this.anchor = frameLayout;
        this.container = new LinearLayout(context);
        ((LinearLayout) this.container).setOrientation(LinearLayout.HORIZONTAL);
        this.listView = new ListView(context);
        this.adapter = new ItemList(context, 0);
    }
}
