package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The details screen's content: the map container on top, the scrolling list of detail rows in
 * the rest of the height. A full-height map leaves no room for the list.
 */
public final class DetailsScrollView extends LinearLayout {
    public DetailsScrollView(Context context, FrameLayout mapContainer, View details) {
        super(context);
        setOrientation(VERTICAL);
        addView(mapContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(details, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }
}
