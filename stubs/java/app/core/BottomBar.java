package app.core;

import android.view.View;

/** Stand-in for material's BaseTransientBottomBar, whose view and offset switch are not public: the bar's view and how it slides. */
public class BottomBar {
    // Below API 19 the bar slides by offsetting instead of translating.
    public static final boolean USE_OFFSET = false;

    public final View view;

    public BottomBar(View view) {
        this.view = view;
    }
}
