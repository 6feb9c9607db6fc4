/*
 * Thin BarLayout subclass that passes 2 and its two views to the parent constructor and exposes
 * getBarView as getHeaderView.
 */
package app.core;

import android.content.Context;
import android.view.View;

public final class HeaderBarView extends BarLayout {
    public HeaderBarView(final Context context, final View view, final View view2) {
        super(context, 2, view, view2);
    }

    public final View getHeaderView() {
        return this.getBarView();
    }
}
