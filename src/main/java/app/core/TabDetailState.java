package app.core;

/**
 * Options of the detail pane of a side tab list.
 */
public final class TabDetailState {
    public boolean enabled;
}
