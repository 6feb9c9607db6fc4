package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A bar (tab row, toolbar) above its content, which takes the rest of the height.
 */
public class BarLayout extends LinearLayout {
    public final int style;
    public final View barView;
    public final View content;

    public BarLayout(Context context, int style, View barView, View content) {
        super(context);
        this.style = style;
        this.barView = barView;
        this.content = content;
        setOrientation(VERTICAL);
        addView(barView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
    }

    public View getBarView() {
        return barView;
    }
}
