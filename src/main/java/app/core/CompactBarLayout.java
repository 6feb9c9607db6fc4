package app.core;

import android.content.Context;
import android.view.View;

/**
 * A BarLayout for small screens (style 3).
 */
public final class CompactBarLayout extends BarLayout {
    public CompactBarLayout(Context context, View barView, View content) {
        super(context, 3, barView, content);
    }
}
