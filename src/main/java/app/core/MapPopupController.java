package app.core;

/**
 * A station's map: the map (overlay, a MarkerOverlay) and the frame it goes in; TaskRunnable kind 13
 * attaches it there, kind 12 selects the station and zooms to it (the details' map frame).
 */
public final class MapPopupController {
    public final Object overlay;
    public final Object container;

    public MapPopupController(Object overlay, Object container) {
        this.overlay = overlay;
        this.container = container;
    }
}
