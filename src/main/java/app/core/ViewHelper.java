package app.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/** View helpers shared by the screens. */
public final class ViewHelper {
    public static boolean isRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * An expandable list placed in a scrolling page does not grow by itself: after a group opens
     * its height is set to that of all its visible rows.
     */
    public static void handleGroupExpand(ExpandableListView listView) {
        ExpandableListAdapter adapter = listView.getExpandableListAdapter();
        if (adapter == null) {
            return;
        }
        int width = View.MeasureSpec.makeMeasureSpec(Math.max(listView.getWidth(), 0),
                listView.getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        int rows = 0;
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            View groupView = adapter.getGroupView(group, listView.isGroupExpanded(group), null, listView);
            groupView.measure(width, unspecified);
            height += groupView.getMeasuredHeight();
            rows++;
            if (!listView.isGroupExpanded(group)) {
                continue;
            }
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                View childView = adapter.getChildView(group, child, child == adapter.getChildrenCount(group) - 1, null, listView);
                childView.measure(width, unspecified);
                height += childView.getMeasuredHeight();
                rows++;
            }
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params != null) {
            params.height = height + listView.getDividerHeight() * Math.max(rows - 1, 0);
            listView.setLayoutParams(params);
        }
        listView.requestLayout();
    }
}
