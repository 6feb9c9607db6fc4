package app.core;

import android.view.Window;

/** Stand-in for appcompat's ToolbarActionBar, whose toolbar and window callback are not public. */
public class ActionBarHost {
    public ToolbarWrapper toolbarWrapper;
    public Window.Callback windowCallback;
}
