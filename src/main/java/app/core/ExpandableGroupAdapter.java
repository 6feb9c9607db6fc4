/*
 * Expandable list adapter with exactly one group, labelled by title, whose children come from a
 * list that may mix Views and other objects. getChild turns non-View entries into text carrying
 * the owner's prefix. getChildView and getGroupView render them as 16sp TextViews coloured for
 * light or dark mode, reusing a TextView convertView when given one.
 */
package app.core;

import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

public final class ExpandableGroupAdapter extends BaseExpandableListAdapter {
    public final List children;
    public final CharSequence title;
    public final ListOwner owner;

    public ExpandableGroupAdapter(ListOwner owner, String title, List children) {
        this.owner = owner;
        this.title = title;
        this.children = children;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final int getGroupCount() {
        return 1;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // groupPosition is ignored because there is only one group.
        return children.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return title;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        Object rawChild = children.get(childPosition);

        // View entries are handed back unchanged and become the row itself.
        if (rawChild instanceof View) {
            return rawChild;
        }

        // Example: entry 42 with prefix "- " yields "- 42"; with a null prefix the bare text is
        // returned.
        CharSequence seq = rawChild instanceof CharSequence ? (CharSequence) rawChild : rawChild.toString();

        CharSequence prefix = owner.prefix;
        return prefix != null ? TextUtils.concat(prefix, seq) : seq;
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Offsetting by 65536 keeps child ids clear of group id 0; child 3 gets 65539.
        return (long) (childPosition + 65536);
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Object childObj = getChild(0, childPosition);

        // View children ignore convertView.
        if (childObj instanceof View) {
            return (View) childObj;
        }

        TextView textView;
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
            if (childObj instanceof CharSequence) {
                textView.setText((CharSequence) childObj);
            } else {
                textView.setText(childObj.toString());
            }
        } else {
            textView = (childObj instanceof CharSequence ? new TextViewWrapper(parent.getContext(), (CharSequence) childObj)
                    : new TextViewWrapper(parent.getContext(), childObj.toString())).textView;
        }

        textView.setTextSize(2, 16.0f);
        // -1 and -16777216 are opaque white and opaque black as ARGB ints, so text is white in
        // dark mode and black otherwise.
        textView.setTextColor(DeviceCheck.isDarkMode(parent.getContext()) ? -1 : -16777216);
        return textView;
    }

    @Override
    public final View getGroupView(int index, boolean isExpanded, View convertView, ViewGroup parent) {
        boolean isTextView = convertView instanceof TextView;
        CharSequence label = title;

        TextView textView;
        if (isTextView) {
            textView = (TextView) convertView;
            textView.setText(label);
        } else {
            textView = new TextViewWrapper(parent.getContext(), label).textView;
        }

        textView.setTextSize(2, 16.0f);
        // Style 1 makes the header bold on top of its current typeface.
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setTextColor(DeviceCheck.isDarkMode(parent.getContext()) ? -1 : -16777216);

        int paddingStart = 0;

        // Start padding comes from the theme's child left padding attribute, defaulting to 0; the
        // TypedArray is recycled even if reading fails.
        int[] attrs = new int[]{android.R.attr.expandableListPreferredChildPaddingLeft};
        TypedArray typedArray = parent.getContext().obtainStyledAttributes(attrs);
        try {
            paddingStart = typedArray.getDimensionPixelSize(0, 0);
        } finally {
            typedArray.recycle();
        }
        // 12 is converted through Checks2.toPixels and rounded, then applied above and below the
        // text.
        int padding = Math.round(Checks2.toPixels(parent.getContext(), 12.0f));
        textView.setPadding(paddingStart, padding, 0, padding);

        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
