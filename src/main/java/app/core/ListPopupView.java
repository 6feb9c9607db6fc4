/*
 * Popup holding a single-choice list. Item clicks go to a PopupClickListener built with this popup
 * and the given selection callback.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ListView;

public final class ListPopupView extends PopupBase {

    public final Context context;
    public final ListView listView;
    public PopupAdapter adapter;

    public ListPopupView(Context context, SelectionCallback selectionCallback) {
        super(context);
        this.context = context;
        boolean light = DeviceCheck.isLightTheme(context);
        listView = new ListView(context);
        // Light themes get a light grey background and other themes a dark grey, both fully
        // opaque.
        listView.setBackgroundColor(light ? Color.argb(255, 224, 224, 224) : Color.argb(255, 48, 48, 48));
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setDividerHeight(0);
        listView.setOnItemClickListener(new PopupClickListener(this, selectionCallback));
        // The list fills its parent and is aligned to the start edge.
        GravityLayoutParams layoutParams = new GravityLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.START;
        listView.setLayoutParams(layoutParams);
    }
}
