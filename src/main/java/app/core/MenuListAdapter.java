package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import at.mivania.android.gasstations.R;

import java.util.ArrayList;

/**
 * The adapter used by the list that implements menu views.
 */
public final class MenuListAdapter extends BaseAdapter {

    public final MenuPopupPresenter host;

    /**
     * -1 means no item is checked. Otherwise the checked item is left out of the list, and later
     * positions shift up by one.
     */
    public int checkedIndex = -1;

    public MenuListAdapter(MenuPopupPresenter host) {
        this.host = host;
        updateCheckedIndex();
    }

    /**
     * Finds the selected item by identity. Leaves -1 if nothing is selected or the selected item
     * is no longer in the menu.
     */
    public final void updateCheckedIndex() {

        // Find the index of the item to display as checked
        MenuItem2 selected = host.menu.selectedItem;
        if (selected != null) {
            host.menu.refreshItems();
            ArrayList items = host.menu.items;
            for (int j = 0, size = items.size(); j < size; j++) {
                MenuItem2 item = (MenuItem2) items.get(j);
                if (item == selected) {
                    checkedIndex = j;
                    return;
                }
            }
        }
        checkedIndex = -1;
    }

    @Override
    public final int getCount() {

        // Find the number of items to display
        host.menu.refreshItems();
        int count = host.menu.items.size();

        // Decrement by one if we skip an item
        return checkedIndex < 0 ? count : count - 1;
    }

    @Override
    public final MenuItem2 getItem(int position) {
        host.menu.refreshItems();
        ArrayList items = host.menu.items;

        // Example: with checkedIndex 2, positions 0 and 1 map to items 0 and 1, and position 2
        // maps to item 3.
        int pos = position;

        // Get position of item within array plus offset due to the skipped checked item
        if (checkedIndex >= 0 && pos >= checkedIndex) {
            pos += 1;
        }
        return (MenuItem2) items.get(pos);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recompute before notifying, because getCount and getItem both depend on checkedIndex.
        updateCheckedIndex();
        super.notifyDataSetChanged();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView =
                    host.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        MenuItemView itemView = (MenuItemView) convertView;
        itemView.bind(getItem(position));
        return convertView;
    }
}
