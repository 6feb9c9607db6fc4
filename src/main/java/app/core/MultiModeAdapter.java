/*
 * ArrayAdapter whose rendering depends on mode: 0 draws standard ArrayAdapter rows for a
 * SelectionState, 1 draws file rows for an ExternalStorageBrowser, and any other mode returns
 * prebuilt label views from an ItemList. The source object must match the mode, since each branch
 * casts it.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import at.mivania.android.gasstations.R;

import java.io.File;
import java.util.ArrayList;

public final class MultiModeAdapter extends ArrayAdapter {
    public final int mode;
    public final Object source;

    public MultiModeAdapter(Object source, Context context, int resourceId, Object[] items, int mode) {
        super(context, resourceId, items);
        this.mode = mode;
        this.source = source;
    }

    public MultiModeAdapter(ItemList source, Context context, ArrayList items) {
        super(context, 0, items);
        // The resource id 0 is not used for rendering, because mode 2 rows come from the ItemList.
        this.mode = 2;
        this.source = source;
    }

    @Override
    public final long getItemId(int position) {
        switch (this.mode) {
            case 2:
                // Ids come from each IconLabel rather than from the position.
                return ((IconLabel) ((ItemList) this.source).items.get(position)).itemId;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final View getView(int position, View _v, ViewGroup parent) {
        View v = _v;
        View rowView;
        switch (this.mode) {
            case 0:
                // In multi-select mode inside an AdapterView, the row for the parent's selected
                // position is drawn instead of the requested one.
                if (((SelectionState) source).multiSelect && (parent instanceof AdapterView)) {
                    position = ((AdapterView) parent).getSelectedItemPosition();
                }
                return super.getView(position, v, parent);
            case 1:
                rowView = v;
                if (v == null) {
                    rowView = ((LayoutInflater) ((ExternalStorageBrowser) source).context.getSystemService("layout_inflater")).inflate(R.layout.file_dialog_row, null);
                }
                File item = (File) getItem(position);
                ((TextView) rowView.findViewById(android.R.id.text1)).setText(position == 0 && ((ExternalStorageBrowser) source).currentDir.getParentFile() != null && ((ExternalStorageBrowser) source).currentDir.getParentFile().equals(item) ? ".." : item.getName());
                ImageView imageView = (ImageView) rowView.findViewById(android.R.id.icon1);
                if (item.isDirectory()) {
                    imageView.setImageResource(R.drawable.folder_small);
                    return rowView;
                }
                imageView.setImageResource(R.drawable.document_small);
                return rowView;
            default:
                // convertView is ignored; the stored label view for the position is returned.
                return ((IconLabel) ((ItemList) this.source).items.get(position)).label;
        }
    }
}
