package app.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The bar at the bottom of the station list that tells and switches the list's order.
 */
public final class FooterView extends TextView {
    public FooterView(Context context) {
        super(context);
        int padding = Math.round(Checks2.dpToPx(context, 12f));
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xF0455A64);
        setTextColor(0xFFFFFFFF);
    }
}
