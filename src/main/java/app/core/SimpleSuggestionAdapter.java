package app.core;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

/**
 * Shows the search view's suggestions: each row is one text view (id R.id.sv_list_item) filled
 * from the given column.
 */
public final class SimpleSuggestionAdapter extends SimpleCursorAdapter {
    public SimpleSuggestionAdapter(Context context, Cursor cursor, String[] from, int[] to) {
        super(context, 0, cursor, from, to, 0);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        TextView view = new TextView(context);
        view.setId(at.mivania.android.gasstations.R.id.sv_list_item);
        int padding = Math.round(DisplayUtils.dpToPx(context, 12.0f));
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(DeviceCheck.isLightTheme(context) ? 0xFF000000 : 0xFFFFFFFF);
        return view;
    }
}
