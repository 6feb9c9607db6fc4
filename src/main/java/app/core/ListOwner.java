package app.core;

import android.content.Context;
import android.widget.ExpandableListView;

import java.util.List;

/**
 * A details row for a long list (services, payment cards): the title opens to the entries, each
 * shown after prefix.
 */
public final class ListOwner extends ListItem {
    public CharSequence prefix;
    public final List values;

    public ListOwner(Context context, String title, List values) {
        super(title, null, 0);
        this.values = values;
        ExpandableListView listView = new ExpandableListView(context);
        listView.setAdapter(new ExpandableGroupAdapter(this, title, values));
        listView.setOnGroupExpandListener(new GroupExpandListener(listView));
        listView.setOnGroupCollapseListener(groupPosition -> ViewHelper.handleGroupExpand(listView));
        this.view = listView;
        this.fullWidth = true;
    }
}
