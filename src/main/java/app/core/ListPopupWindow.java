package app.core;

import android.content.Context;
import android.widget.ListView;

/**
 * AppCompat's list popup with its list view kept in mDropDownList once shown (AppCompat keeps
 * its own field package-private).
 */
public class ListPopupWindow extends androidx.appcompat.widget.ListPopupWindow {
    public ListView mDropDownList;

    public ListPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        mDropDownList = getListView();
    }
}
