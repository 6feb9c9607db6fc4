package app.core;

import android.view.View;
import android.view.WindowInsets;

import at.mivania.android.gasstations.gui.main.GasStationsActivity2;

/**
 * Takes the system bar insets as the main screen's padding, so the list, the map and the footers
 * stay clear of the bars.
 */
public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int kind;
    public final GasStationsActivity2 activity;

    public InsetsListener(int kind, GasStationsActivity2 activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        activity.paddingLeft = insets.getSystemWindowInsetLeft();
        activity.paddingTop = insets.getSystemWindowInsetTop();
        activity.paddingRight = insets.getSystemWindowInsetRight();
        activity.paddingBottom = insets.getSystemWindowInsetBottom();
        if (activity.listAdapter != null || activity.googleMap != null) {
            activity.applyPadding();
        }
        return insets;
    }
}
