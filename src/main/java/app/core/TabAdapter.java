package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The tab labels of a TabPagerView's side list; the label at selectedIndex is shown selected.
 */
public final class TabAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList items = new ArrayList();
    public int selectedIndex = -1;

    public TabAdapter(Context context) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        boolean light = DeviceCheck.isLightTheme(context);
        TextView view = new TextView(context);
        int padding = Math.round(DisplayUtils.dpToPx(context, 12.0f));
        view.setPadding(padding, padding, padding, padding);
        view.setText((CharSequence) items.get(position));
        view.setTextColor(light ? Color.BLACK : Color.WHITE);
        if (position == selectedIndex) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setBackgroundColor(light ? 0x33000000 : 0x33FFFFFF);
        }
        return view;
    }
}
