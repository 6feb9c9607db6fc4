/*
 * Relays every group expansion of the list view to ViewHelper.handleGroupExpand, without using
 * which group expanded.
 */
package app.core;

import android.widget.ExpandableListView;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final ExpandableListView listView;

    public GroupExpandListener(ExpandableListView c) {
        this.listView = c;
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        ViewHelper.handleGroupExpand(listView);
    }
}
