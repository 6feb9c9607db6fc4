package app.core;

import android.view.View;
import android.widget.AdapterView;

/**
 * Row clicks of a ListPopupView: runs the row's action, then tells the callback.
 */
public final class PopupClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupView popup;
    public final SelectionCallback callback;

    public PopupClickListener(ListPopupView popup, SelectionCallback callback) {
        this.popup = popup;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PopupItem item = (PopupItem) popup.items.get(position);
        if (item.title.isEmpty()) {
            return;
        }
        if (item.action instanceof Runnable) {
            ((Runnable) item.action).run();
        }
        if (callback != null) {
            callback.onItemChosen(item);
        }
        if (popup.adapter != null) {
            popup.adapter.notifyDataSetChanged();
        }
    }
}
