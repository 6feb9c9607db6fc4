package app.core;

/** Stand-in for appcompat's ToolbarWidgetWrapper: the toolbar behind the action bar. */
public class ToolbarWrapper {
    public ToolbarView toolbar;
}
