package app.core;

/**
 * Stand-in for osmdroid's marker info window, shared by all pins of one map: its content callback
 * and the map view it opens on. The stand-in opens no window: a pin tap opens the station itself
 * (the pin's click command).
 */
public final class TouchSelectionBinding {
    public final ActivityCallback callback;
    public final TileOverlay view;

    public TouchSelectionBinding(ActivityCallback callback, TileOverlay view) {
        this.callback = callback;
        this.view = view;
    }
}
