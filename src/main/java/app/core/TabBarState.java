package app.core;

/**
 * Options of a side tab list (layout kind 4): enabled and its detail pane options.
 */
public final class TabBarState {
    public boolean enabled;
    public final TabDetailState detail = new TabDetailState();
}
