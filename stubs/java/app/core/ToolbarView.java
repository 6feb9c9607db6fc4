package app.core;

import androidx.appcompat.widget.ActionMenuView;

/** Stand-in for appcompat's Toolbar as its action bar reads it (the menu view is not public there). */
public class ToolbarView {
    public ActionMenuView menuView;
}
