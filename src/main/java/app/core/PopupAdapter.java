package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the rows of a ListPopupView: icon and title, a thin line for an empty title, the selected
 * row of a group in bold on a highlight.
 */
public final class PopupAdapter extends BaseAdapter {
    public final Context context;
    public final List items;

    public PopupAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return ((PopupItem) items.get(position)).id;
    }

    @Override
    public boolean isEnabled(int position) {
        return !((PopupItem) items.get(position)).title.isEmpty();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PopupItem item = (PopupItem) items.get(position);
        boolean light = DeviceCheck.isLightTheme(context);
        TextView view = new TextView(context);
        if (item.title.isEmpty()) {
            // divider
            view.setHeight(Math.max(1, Math.round(DisplayUtils.dpToPx(context, 1.0f))));
            view.setBackgroundColor(light ? Color.LTGRAY : Color.DKGRAY);
            return view;
        }
        int padding = Math.round(DisplayUtils.dpToPx(context, 12.0f));
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setText(item.title);
        view.setTextColor(light ? Color.BLACK : Color.WHITE);
        if (item.icon != null) {
            view.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            view.setCompoundDrawablePadding(padding);
        }
        if (item.selected) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setBackground(new ColorDrawable(light ? 0x33000000 : 0x33FFFFFF));
        }
        return view;
    }
}
