package app.core;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.LinkedList;

/**
 * Builds a row of toolbar buttons from its entries. style 1 is the compact bar for small
 * screens, 2 the bar with a header for large ones.
 */
public final class ToolbarBuilder {
    public final Context context;
    public final int style;
    public final LinkedList entries = new LinkedList();
    public boolean withIcons;
    public boolean withLabels;
    public View items;

    public ToolbarBuilder(Context context, int style) {
        this.context = context;
        this.style = style;
    }

    public int getStyle() {
        return style == 1 ? 3 : 1;
    }

    public View buildItems() {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (Object object : entries) {
            final ToolbarEntry entry = (ToolbarEntry) object;
            ImageButton button = new ImageButton(context);
            if (withIcons) {
                button.setImageDrawable(entry.icon);
            }
            button.setOnClickListener(view -> entry.item.action.run());
            row.addView(button);
        }
        return row;
    }
}
