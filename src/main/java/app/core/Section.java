package app.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A row of a settings menu: its items side by side.
 */
public final class Section {
    public final ArrayList items = new ArrayList();
    public final LinearLayout view;

    public Section(Context context) {
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
    }
}
