package app.core;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

/** Stand-in for the drawer toggle's framework action bar helper: sets the up indicator and its description. */
public final class ActionBarHelper {
    public static void setUpIndicator(ActionBar actionBar, Drawable indicator) {
        actionBar.setHomeAsUpIndicator(indicator);
    }

    public static void setUpDescription(ActionBar actionBar, int contentDescRes) {
        actionBar.setHomeActionContentDescription(contentDescRes);
    }
}
